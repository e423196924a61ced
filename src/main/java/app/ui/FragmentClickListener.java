package app.ui;

import android.view.View;
import android.widget.Toast;

import com.edudrive.exampur.R;

import views.ViewInflater;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment3 dialog;

    public FragmentClickListener(CourseDetailFragment3 dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.couponLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                CourseDetailFragment3 fragment = this.dialog;
                fragment.paymentSheet.dismiss();
                fragment.courseViewModel.callPaymentApi(fragment.self, fragment.courseModel, 0, 0, 0);
                return;
            default:
                CourseDetailFragment3 demoHost = this.dialog;
                if (ViewInflater.isEmpty(demoHost.demoNumberEdit)) {
                    Toast.makeText(demoHost.activity, demoHost.activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    return;
                } else if (android.support.v4.media.session.b_2.e(demoHost.demoNumberEdit) == 10) {
                    CourseDetailFragment3 requestHost = this.dialog;
                    requestHost.demoDialog.dismiss();
                    requestHost.courseViewModel.requestDemo(requestHost.self, requestHost.courseModel.getId(), requestHost.demoNumberEdit.getText().toString());
                    return;
                } else {
                    Toast.makeText(demoHost.activity, demoHost.activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
