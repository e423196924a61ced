/*
 * Applies a coupon on a TeacherDetailsActivity. An empty coupon field shows the coupon_alert
 * toast; otherwise the entered code, type code and amount go to discountViewModel as a
 * DiscountRequestModel.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.edudrive.exampur.R;

import views.ViewInflater;

public final class DiscountClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int amount;
    /**
     * Always 1 here, and sent as the string "1".
     */
    public final int typeCode;

    public DiscountClickListener(TeacherDetailsActivity activity, int amount) {
        this.activity = activity;
        this.typeCode = 1;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        if (ViewInflater.isEmpty(this.activity.couponInput)) {
            TeacherDetailsActivity activity = this.activity;
            Toast.makeText(activity.context, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            // The second request field is always empty and the numbers are sent as text, e.g. an
            // amount of 499 becomes "499".
            this.activity.discountViewModel.discount(this.activity.context, new DiscountRequestModel(this.activity.couponInput.getText().toString(), "", String.valueOf(this.typeCode), String.valueOf(this.amount)));
        }
    }
}
