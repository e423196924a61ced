/*
 * Sends a demo verification request to the fragment's course view model, with the fragment's
 * detail callback, its course ID and the OTP currently typed in its OTP field.
 */
package app.ui;

import android.view.View;

public final class DemoVerifyClickListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment fragment;

    public DemoVerifyClickListener(GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment) {
        this.fragment = googleDriveCourseDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment = this.fragment;
        // The OTP is read at click time, so whatever the field holds when tapped is sent.
        googleDriveCourseDetailFragment.courseViewModel.requestDemoVerification(googleDriveCourseDetailFragment.detailCallback, googleDriveCourseDetailFragment.courseModel.getId(), this.fragment.otpTextView.getOTP());
    }
}
