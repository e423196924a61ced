package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.util.UserSession;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;

/** Admin User Chat screen: shows AdminChatFragment with the extras (is_notification) as its arguments. */
public class AdminUserChatActivity extends BaseViewActivity {
    public UserSession loginManager;
    public AdminUserChatViewModel chatViewModel;
    public SharedPreferences appPreferences;
    public com.stfalcon.chatkit.messages.MessagesListAdapter<com.tornevo.core.model.AUUIChatModel> messagesAdapter;
    public Object voicePlayerView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Admin User Chat"));
        showFragment("app.ui.AdminChatFragment");
    }
}
