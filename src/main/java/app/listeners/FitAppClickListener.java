/*
 * Handles clicks for a course slider screen, choosing the action by the case index fixed at
 * construction. Index 1 builds a request-demo dialog and stores its phone field, dialog and
 * buttons on the activity. It then wires the submit button to a new listener with index 3, which
 * later reads those same fields, so index 3 only works after index 1 has run. The other indexes
 * dismiss a dialog, open the course, or send a coupon for a discount.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import views.ViewInflater;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.edudrive.exampur.R;

public final class FitAppClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 have their own cases, and every other value
     * falls to the coupon case.
     */
    public final int caseIndex;
    public final FitAppSliderCourseActivity activity;

    public FitAppClickListener(FitAppSliderCourseActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.activity.dialog.dismiss();
                return;
            case 1:
                FitAppSliderCourseActivity demoActivity = this.activity;
                // Without a course id no demo can be requested, so a short toast is shown and no
                // dialog is built.
                if (demoActivity.course.getId() == null) {
                    Toast.makeText(demoActivity, demoActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                    return;
                }

                demoActivity.requestDemoDialog = new Dialog(demoActivity);
                demoActivity.requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                demoActivity.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                demoActivity.requestDemoDialog.setContentView(R.layout.dialog_request_demo);
                // These views are kept on the activity so the submit handler (index 3) can read
                // the number and dismiss this dialog.
                demoActivity.phoneInput = (EditText) demoActivity.requestDemoDialog.findViewById(R.id.number);
                demoActivity.submitRequestButton = (Button) demoActivity.requestDemoDialog.findViewById(R.id.submit_request);
                demoActivity.cancelRequestButton = (Button) demoActivity.requestDemoDialog.findViewById(R.id.cancel_request);
                demoActivity.requestDemoDialog.show();
                demoActivity.cancelRequestButton.setOnClickListener(new CourseItemClickListener(demoActivity, 2));
                demoActivity.submitRequestButton.setOnClickListener(new FitAppClickListener(demoActivity, 3));
                return;
            case 2:
                FitAppSliderCourseActivity courseActivity = this.activity;
                courseActivity.openCourse(courseActivity.course.getId(), courseActivity.course.getTest_series_id(), courseActivity.course.getIsPaid());
                return;
            case 3:
                FitAppSliderCourseActivity phoneActivity = this.activity;
                // Empty input gets a prompt. Otherwise the helper result must equal 10 for the
                // request to go out, and any other value gets the 10-digit prompt.
                if (ViewInflater.isEmpty(phoneActivity.phoneInput)) {
                    androidx.appcompat.app.AppCompatActivity host = phoneActivity.hostActivity;
                    Toast.makeText(host, host.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (android.support.v4.media.session.b_2.e(phoneActivity.phoneInput) == 10) {
                    // The dialog is dismissed before the presenter call, which takes the user id,
                    // the course id and the raw phone text.
                    phoneActivity.requestDemoDialog.dismiss();
                    phoneActivity.presenter.requestDemo(phoneActivity.userId, phoneActivity.course.getId(), phoneActivity.phoneInput.getText().toString());
                } else {
                    androidx.appcompat.app.AppCompatActivity host = phoneActivity.hostActivity;
                    Toast.makeText(host, host.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                return;
            default:
                FitAppSliderCourseActivity couponActivity = this.activity;
                // In the default case an empty coupon field only shows an alert. Otherwise a
                // discount request is sent with the coupon text, an empty second field, the
                // literal "1" and the course id.
                if (ViewInflater.isEmpty(couponActivity.couponViews.couponInput)) {
                    Toast.makeText(couponActivity.hostActivity, couponActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    couponActivity.discountViewModel.discount(couponActivity.hostActivity, new DiscountRequestModel(couponActivity.couponViews.couponInput.getText().toString(), "", "1", couponActivity.course.getId()));
                }
        }
    }
}
