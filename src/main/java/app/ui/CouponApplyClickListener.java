/*
 * Checks the coupon field of a course detail fragment. When the field has text, it asks the
 * fragment's payment view model to price a discount, with the answer going to the fragment's
 * detailCallback. An empty field only shows a short toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.edudrive.exampur.R;
import views.ViewInflater;

public final class CouponApplyClickListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment couponFragment;

    public CouponApplyClickListener(GoogleDriveCourseDetailFragment couponFragment) {
        this.couponFragment = couponFragment;
    }

    @Override
    public void onClick(View view) {
        if (ViewInflater.isEmpty(couponFragment.couponEditText)) {
            Toast.makeText(couponFragment.getActivity(),
                           couponFragment.getActivity().getResources().getString(R.string.coupon_alert),
                           Toast.LENGTH_SHORT
            ).show();
        } else {
            // The request holds the raw, untrimmed coupon text, an empty string, the fixed value
            // "6" and the course id.
            couponFragment.paymentViewModel2.discount(couponFragment.detailCallback,
                                                      new DiscountRequestModel(couponFragment.couponEditText.getText().toString(),
                                                                               "", "6", couponFragment.courseModel.getId()
                                                      )
            );
        }
    }
}
