/*
 * Routes a click to one of several course-screen actions, chosen by an integer code fixed at
 * construction. Each instance is bound to one host only: either a CourseDetailFragment3 or a
 * CourseDetailFragment, with the other field left null. onClick checks which host is set and hands
 * detail-fragment clicks to onDetailClick, so the same code means different things for the two
 * hosts. Both hosts run the same phone-number check before a demo request is sent.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.edudrive.exampur.R;

import views.ViewInflater;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Codes outside the listed cases fall through to the demo-request branch in both switches.
     */
    public final int action;
    public final CourseDetailFragment3 dialog;

    /**
     * Non-null only when built with the CourseDetailFragment constructor; onClick uses this null
     * check to choose which switch runs.
     */
    public final CourseDetailFragment detailFragment;

    /**
     * Codes for this host: 0 reveals the coupon layout, 1 closes the payment sheet and starts
     * payment, anything else validates and sends the demo number.
     */
    public FragmentClickListener(CourseDetailFragment3 dialog, int i) {
        this.action = i;
        this.dialog = dialog;
        this.detailFragment = null;
    }

    /**
     * Click targets of CourseDetailFragment: 0 the player's full-screen button, 1 buy the course, 2 request an EMI plan,
     * 3 close the demo-code dialog, 4 send the demo request for the entered phone number.
     */
    public FragmentClickListener(CourseDetailFragment fragment, int i) {
        this.action = i;
        this.dialog = null;
        this.detailFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.detailFragment != null) {
            onDetailClick();
            return;
        }
        switch (this.action) {
            case 0:
                this.dialog.couponLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                CourseDetailFragment3 fragment = this.dialog;
                fragment.paymentSheet.dismiss();
                // The sheet is dismissed before the payment call; the last three arguments are
                // passed as fixed zeros.
                fragment.courseViewModel.callPaymentApi(fragment.self, fragment.courseModel, 0, 0, 0);
                return;
            default:
                CourseDetailFragment3 demoHost = this.dialog;
                if (ViewInflater.isEmpty(demoHost.demoNumberEdit)) {
                    Toast.makeText(demoHost.courseActivity, demoHost.courseActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    return;
                } else if (android.support.v4.media.session.b_2.e(demoHost.demoNumberEdit) == 10) {
                    CourseDetailFragment3 requestHost = this.dialog;
                    requestHost.demoDialog.dismiss();
                    requestHost.courseViewModel.requestDemo(requestHost.self, requestHost.courseModel.getId(), requestHost.demoNumberEdit.getText().toString());
                    return;
                } else {
                    Toast.makeText(demoHost.courseActivity, demoHost.courseActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }

    public final void onDetailClick() {
        CourseDetailFragment fragment = this.detailFragment;
        switch (this.action) {
            case 0: {
                android.app.Activity activity = fragment.requireActivity();
                // Toggles the orientation: if the activity already requests SENSOR_LANDSCAPE it is
                // released to UNSPECIFIED, otherwise it is forced to SENSOR_LANDSCAPE.
                activity.setRequestedOrientation(activity.getRequestedOrientation() == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                return;
            }
            case 1:
                fragment.startPurchaseFlow();
                return;
            case 2: {
                // Passes the course id to the EMI screen under the key itemId.
                android.content.Intent intent = new android.content.Intent(fragment.requireContext(), com.tornevo.core.activity.EmiActivity.class);
                intent.putExtra("itemId", fragment.course.getId());
                fragment.startActivity(intent);
                return;
            }
            case 3:
                fragment.otpDialog.dismiss();
                return;
            default: {
                // Same validation as the dialog path: empty input shows the phone prompt, a check
                // result of 10 dismisses the dialog and requests the demo, and anything else shows
                // the 10-digit prompt.
                android.widget.EditText number = (android.widget.EditText) fragment.requestDemoBinding.number;
                if (ViewInflater.isEmpty(number)) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (android.support.v4.media.session.b_2.e(number) == 10) {
                    fragment.requestDemoDialog.dismiss();
                    fragment.courseViewModel.requestDemo(fragment, fragment.course.getId(), number.getText().toString());
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
