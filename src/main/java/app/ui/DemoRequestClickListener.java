package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.edudrive.exampur.R;

/** Teacher course detail: 0 opens the demo request dialog, 2 shows the coupon field of the payment sheet, 3 pays for the course. */
public final class DemoRequestClickListener implements View.OnClickListener {
    public final CourseDetailFragment2 fragment;
    public final int kind;

    public DemoRequestClickListener(CourseDetailFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CourseDetailFragment2 owner = this.fragment;
        switch (kind) {
            case 0: {
                Dialog dialog = new Dialog(owner.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_request_demo);
                owner.demoDialog = dialog;
                owner.otpEditText = dialog.findViewById(R.id.number);
                Button submit = dialog.findViewById(R.id.submit_request);
                Button cancel = dialog.findViewById(R.id.cancel_request);
                submit.setOnClickListener(new CheckoutClickListener(owner, 1));
                cancel.setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                return;
            }
            case 2:
                owner.couponLabel.setVisibility(View.GONE);
                owner.couponInputLayout.setVisibility(View.VISIBLE);
                return;
            default:
                owner.dismissBottomSheet();
                if (owner.teacherCourse != null) {
                    owner.courseViewModel.callPaymentApi(owner.mainActivity, Integer.parseInt(owner.teacherCourse.getId()), 1, owner.teacherCourse.getCourseName(),
                            owner.paymentViewModel.getTransactionPrice(owner.teacherCourse.getPrice()), owner.mainActivity, 0, 0, 0);
                }
        }
    }
}
