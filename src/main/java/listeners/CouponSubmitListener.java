package listeners;

import android.view.View;
import android.widget.Toast;

import com.edudrive.exampur.R;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * The "apply" button of a teacher screen's payment sheet: asks the server for the discount of the entered coupon on the
 * item (type and id) being bought, or warns when no code was entered.
 */
public final class CouponSubmitListener implements View.OnClickListener {
    public final UpTeacherDetailsActivity activity;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public CouponSubmitListener(UpTeacherDetailsActivity activity, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UpTeacherDetailsActivity activity = this.activity;
        String code = activity.couponEditText == null ? "" : activity.couponEditText.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.discountViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(this.itemType), String.valueOf(this.itemId)));
    }
}
