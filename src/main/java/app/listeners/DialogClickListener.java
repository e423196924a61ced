package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.razorpay.OpinionatedSoln;

import app.ui.QuizFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                CounsellingWebViewActivity activity = (CounsellingWebViewActivity) this.target;
                u5.g_2.m(activity, "this$0");
                activity.finish();
                break;
            case 1:
                QuizFragment quizFragment = (QuizFragment) this.target;
                quizFragment.liveViewModel.submitQuiz();
                break;
            default:
                Activity hostActivity = (Activity) this.target;
                OpinionatedSoln.d(hostActivity, dialog, which);
        }
    }
}
