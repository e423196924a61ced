/*
 * Handles dialog button taps and one view tap, using a target object and mode fixed at
 * construction. For dialog buttons, mode 0 finishes a CounsellingWebViewActivity and mode 1
 * submits a QuizFragment's quiz. Any other mode passes the host activity, the dialog and the
 * pressed button to OpinionatedSoln.d. The view tap does not look at mode and always treats target
 * as a SignUpWithDropdownExtraFieldsActivity.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.razorpay.OpinionatedSoln;

import app.ui.QuizFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener, android.view.View.OnClickListener {
    public final int mode;
    /**
     * Held as Object and cast in each branch, so a target of the wrong type for its mode fails
     * with ClassCastException only when tapped.
     */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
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

    // Case 3: the camera option of the sign-up image dialog; the picture comes back through the screen's result launcher.
    @Override
    public final void onClick(android.view.View view) {
        com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity activity = (com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity) this.target;
        if (activity.imageDialog != null) {
            activity.imageDialog.dismiss();
        }
        // Without camera permission, the tap only requests it and returns. The image dialog has
        // already been dismissed in both outcomes.
        if (!app.util.AppUtils.hasCameraPermission(activity)) {
            activity.cameraPermission.launch(android.Manifest.permission.CAMERA);
            return;
        }
        activity.galleryLauncher.launch(new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE));
    }
}
