package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import com.tornevo.core.model.CourseModel;

/** Web View Player Activity Live New screen; reads the extras url, title, isPremiere, chatID, image, courseID, liveCourseID, ytFlag, isVideoSeekable, chat_status, live_quiz_id. */
public class WebViewPlayerActivityLiveNew extends BaseViewActivity {
    public String chatType;
    public app.binding.LiveWebPlayerBinding binding;
    public boolean commentsDisabled;
    public com.tornevo.core.model.LiveVideoModel videoModel;
    public app.binding.BindingContext reportBinding;
    public Dialog commentDialog;
    public app.binding.ContentLayoutBinding commentDialogBinding;
    public Context activityContext;
    public app.binding.BindingContext warningDialogBinding;
    public CourseModel courseModel;
    public WebViewPlayerActivityLiveNew activity;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Web View Player Activity Live New"));
        showMessage(getTitleExtra("Web View Player Activity Live New"));
    }

    public void refreshChat() {
    }

    public void selectPlayerItem(int arg0) {
    }

    public void sendComment(String arg0) {
    }

    public void handleOptionClick() {
    }

    public void handleLiveAction() {
    }
}
