package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import com.tornevo.core.model.CourseModel;

/** Web View Player Activity Live New screen; reads the extras url, title, isPremiere, chatID, image, courseID, liveCourseID, ytFlag, isVideoSeekable, chat_status, live_quiz_id. */
public class WebViewPlayerActivityLiveNew extends LiveClassScreenActivity {
    public String chatType;
    public app.binding.LiveWebPlayerBinding binding;
    public boolean commentsDisabled;
    public com.tornevo.core.model.LiveVideoModel videoModel;
    public Dialog commentDialog;
    public app.binding.ContentLayoutBinding commentDialogBinding;
    public Context activityContext;
    public app.binding.BindingContext warningDialogBinding;
    public CourseModel courseModel;
    public WebViewPlayerActivityLiveNew activity;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showLiveScreen("Web View Player Activity Live New");
        activity = this;
        activityContext = this;
        commentsDisabled = !chatEnabled;
        videoModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.LiveUpcomingViewModel.class).readObject("SELECTED_LIVE_VIDEO", com.tornevo.core.model.LiveVideoModel.class);
    }

    @Override
    public android.view.View.OnClickListener[] reportListeners(Boolean[] selected, Dialog dialog) {
        return new android.view.View.OnClickListener[]{new app.listeners.ClickHandler(this, "", selected, 10),
                new app.listeners.ClickActionListener(this, "", selected, 9), new app.listeners.ClickHandler(this, selected, dialog, 11)};
    }

    public void selectPlayerItem(int arg0) {
    }

    public void handleOptionClick() {
    }

    public void handleLiveAction() {
    }
}
