/*
 * Sends clicks from several course-detail controls to one handler, which picks its behaviour from
 * the action code passed at construction. Codes 0 and 1 open the demo-request dialog, 2 opens the
 * course's demo PDF in the viewer, 3 submits the entered OTP for demo verification and 4 closes
 * the demo dialog. Any other code saves the chosen upsells and starts payment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.google.gson.Gson;

import in.aabhasjindal.otptextview.OtpTextView;

public final class CourseActionClickListener implements View.OnClickListener {
    public final CourseDetailFragment fragment;
    public final int action;
    public CourseActionClickListener(CourseDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.showRequestDemoDialog();
                break;
            case 1:
                fragment.showRequestDemoDialog();
                break;
            case 2:
                Intent intent = new Intent(fragment.getContext(), PdfViewerActivity.class);
                intent.putExtra("url", fragment.course.getCourseDemoPdf());
                fragment.getActivity().startActivity(intent);
                break;
            case 3:
                // The OTP is read from the view when the click happens, so it is whatever the user
                // has typed at that moment.
                fragment.courseViewModel.requestDemoVerification(fragment, fragment.course.getId(),
                        ((OtpTextView) fragment.otpCheckBinding.otpView).getOTP());
                break;
            case 4:
                fragment.requestDemoDialog.dismiss();
                break;
            default:
                if (fragment.upSellSheet.isShowing()) {
                    fragment.upSellSheet.dismiss();
                }
                // The selected upsells are stored as JSON under COURSE_UPSELL_ITEMS before
                // startPayment runs. apply updates the in-memory preferences at once and writes to
                // disk in the background.
                fragment.preferences.edit()
                        .putString("COURSE_UPSELL_ITEMS",
                        new Gson().toJson(fragment.selectedUpSells))
                        .apply();
                fragment.startPayment();
                break;
        }
    }
}
