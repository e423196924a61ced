/*
 * Handles two buttons on the course detail screen. Type 0 checks the coupon field and asks the
 * payment view model for a discount on the current course; any other type closes the demo dialog.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.edudrive.exampur.R;

import views.ViewInflater;

public final class CouponDiscountClickListener implements View.OnClickListener {
    // 0 applies the entered coupon, any other value dismisses the demo dialog
    public final int type;
    public final CourseDetailFragment3 fragment;

    public CouponDiscountClickListener(CourseDetailFragment3 courseDetailFragment3, int i) {
        this.type = i;
        this.fragment = courseDetailFragment3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CourseDetailFragment3 courseDetailFragment3 = this.fragment;
        switch (i) {
            case 0:
                // An empty coupon field stops here with a toast, so no discount request is sent.
                if (ViewInflater.isEmpty(courseDetailFragment3.couponEditText)) {
                    Toast.makeText(courseDetailFragment3.getActivity(), courseDetailFragment3.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request is built from the typed coupon and the current course's id, with the
                // two middle arguments fixed.
                DiscountRequestModel discountRequestModel = new DiscountRequestModel(
                    courseDetailFragment3.couponEditText.getText().toString(),
                    "", 
                    "1", 
                    courseDetailFragment3.courseModel.getId()
                );
                courseDetailFragment3.paymentViewModel5.discount(courseDetailFragment3.self, discountRequestModel);
                return;
            default:
                courseDetailFragment3.demoDialog.dismiss();
                return;
        }
    }
}
