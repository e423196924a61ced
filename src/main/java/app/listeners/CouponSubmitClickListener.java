package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callbacks.DiscountRedeemView;
import com.edudrive.exampur.R;
import com.tornevo.core.activity.BaseViewActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/**
 * The "apply" button of the payment sheet of a drive course (kind 1, GoogleDriveCourseActivity) or of a teacher's course
 * (kind 2, TeacherDetailsActivity): asks the server for the discount of the entered coupon on the item (type and id) being
 * bought, or warns when no code was entered.
 */
public final class CouponSubmitClickListener implements View.OnClickListener {
    public final BaseViewActivity activity;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public CouponSubmitClickListener(BaseViewActivity activity, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Object couponText;
        PaymentViewModel viewModel;
        if (this.kind == 1) {
            GoogleDriveCourseActivity driveActivity = (GoogleDriveCourseActivity) this.activity;
            couponText = driveActivity.couponText;
            viewModel = driveActivity.discountViewModel;
        } else {
            TeacherDetailsActivity teacherActivity = (TeacherDetailsActivity) this.activity;
            couponText = teacherActivity.couponText;
            viewModel = teacherActivity.discountViewModel;
        }
        String code = couponText instanceof EditText ? ((EditText) couponText).getText().toString().trim() : "";
        if (code.isEmpty()) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        viewModel.discount((DiscountRedeemView) this.activity, new DiscountRequestModel(code, "", String.valueOf(this.itemType), String.valueOf(this.itemId)));
    }
}
