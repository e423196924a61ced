/*
 * Runs four course-slider actions chosen by the action code. Code 0 sends the demo OTP for
 * verification, 1 builds and shows the request-demo dialog, 2 handles the buy or open button, and
 * any other code dismisses that dialog. All state lives on the activity. The dialog from action 1
 * wires its cancel button back to this class with code 3, so that path assumes action 1 has
 * already created requestDemoDialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.edudrive.exampur.R;

import java.util.Objects;

import analytics.AnalyticsLogger;
import app.alerts.AppConfig;
import app.util.AppUtils;

public final class SliderCourseClickListener2 implements View.OnClickListener {
    public final int action;
    public final SliderCourseActivity activity;


    public SliderCourseClickListener2(SliderCourseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Sends the course id and the OTP held in demoOtpModel; the result comes back
                // through demoVerificationListener.
                activity.courseViewModel.requestDemoVerification(activity.demoVerificationListener,
                        activity.courseModel.getId(), activity.demoOtpModel.getOTP());
                break;
            case 1:
                // The id check sits in a try, so any exception while reading the course also ends
                // with the same error toast instead of opening the dialog.
                try {
                    if (activity.courseModel.getId() == null) {
                        Toast.makeText(activity, activity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, activity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.requestDemoDialog = new Dialog(activity);
                activity.requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent background (colour 0) removes the default dialog window fill, so
                // only the layout's own drawing shows.
                activity.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                activity.requestDemoDialog.setContentView(R.layout.dialog_request_demo);
                // The input and buttons are kept on the activity and replace any from an earlier
                // dialog.
                activity.demoNumberInput = (EditText) activity.requestDemoDialog.findViewById(R.id.number);
                activity.submitRequestButton = (Button) activity.requestDemoDialog.findViewById(R.id.submit_request);
                activity.cancelRequestButton = (Button) activity.requestDemoDialog.findViewById(R.id.cancel_request);
                activity.requestDemoDialog.show();
                activity.cancelRequestButton.setOnClickListener(new SliderCourseClickListener2(activity, 3));
                // Submit goes to a separate listener class with code 2, while cancel stays with
                // this class and reaches the dismiss branch.
                activity.submitRequestButton.setOnClickListener(new SliderCourseClickListener(activity, 2));
                break;
            case 2:
                if (activity.courseModel != null) {
                    // The purchase path needs the course not marked paid ("1") and a price other
                    // than "0". For example, isPaid "0" with price "499" buys, while price "0" or
                    // isPaid "1" falls through to the Aadhaar check or to opening the course.
                    if (!"1".equals(activity.courseModel.getIsPaid()) && !"0".equals(activity.courseModel.getPrice())) {
                        AnalyticsLogger mFirebaseAnalytics = null;
                        // The analytics logger is created only when all three app string resources
                        // are non-empty; otherwise the event bundle is built but never logged.
                        if (!AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_app_id))
                                && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.fb_login_protocol_scheme))
                                && !AppUtils.isNullOrEmpty(AppUtils.getAppString(R.string.facebook_client_token))) {
                            mFirebaseAnalytics = new AnalyticsLogger(Appx.instance);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", activity.courseModel.getId());
                        bundle.putString("type", "Course");
                        bundle.putString("title", activity.courseModel.getCourseName());
                        if (mFirebaseAnalytics != null) {
                            mFirebaseAnalytics.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                        }
                        activity.courseViewModel.setSelectedCourse(activity.courseModel);
                        // With no pricing plans, the course is bought directly with "-1";
                        // otherwise the user picks a plan first.
                        if (AppUtils.isListEmpty(activity.courseModel.getPricingPlans()))
                            activity.buyCourse("-1");
                        else activity.showPricingPlans();
                    } else if (!AppUtils.isNullOrEmpty(activity.courseModel.getIsAadharMandatory()) && Objects.equals(activity.courseModel.getIsAadharMandatory(), "1")
                            && !AppConfig.isAadhaarCheckRequired()) {
                        activity.showAadharDialog(activity.courseModel);
                    } else {
                        activity.courseViewModel.setSelectedCourse(activity.courseModel);
                        // Otherwise the course screen opens with the id, test series id and paid
                        // flag as extras.
                        Intent intent = new Intent(activity, MyCourseActivity.class);
                        intent.putExtra("courseid", activity.courseModel.getId());
                        intent.putExtra("testid", activity.courseModel.getTest_series_id());
                        intent.putExtra("isPurchased", activity.courseModel.getIsPaid());
                        activity.startActivity(intent);
                    }
                }
                break;
            default:
                // Reached for code 3, the dialog's cancel button.
                activity.requestDemoDialog.dismiss();
                break;
        }
    }
}
