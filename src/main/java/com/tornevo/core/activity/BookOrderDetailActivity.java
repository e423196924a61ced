package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import app.binding.PaymentsDialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

/** Book Order Detail screen: shows BookOrderDetailFragment with the extras (bundle:courseModel, bundle:frompaid, bundle:fromCart, bundle:id, bundle:itemType, bundle:courseName, bundle:amount, bundle:bookAmount, bundle:isBookSelected, bundle:activity) as its arguments. */
public class BookOrderDetailActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView {
    public CustomPaymentViewModel customPaymentViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public String purchaseFlag;
    public SharedPreferences sharedPreferences;
    public PaymentsDialogBinding paymentsBinding;
    public BillingManager playBillingHelper;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Book Order Detail"));
        showFragment("app.ui.BookOrderDetailFragment");
    }

    /** The price to pay: the course price, or with a book order the course and its book prices together. */
    public String getOrderPrice(CourseModel course, StoreOrderModel storeOrderModel) {
        return storeOrderModel == null ? course.getPrice().replace("EMI - ", "") : app.util.AppUtils.sumPrices(course);
    }

    @Override
    public void showEmpty() {
        hideProgress();
    }

    @Override
    public void showOrderSuccess() {
        hideProgress();
    }

    @Override
    public void clearList() {
        hideProgress();
    }

    @Override
    public void dismissRefresh() {
        hideProgress();
    }

    // Shows the coupon's result: its message when the server accepted it, else that it is invalid.
    @Override
    public void applyDiscount(com.tornevo.core.model.DiscountModel discountModel) {
        hideProgress();
        if (discountModel == null) {
            showToast(getString(com.edudrive.exampur.R.string.invalid_coupon));
        } else {
            showToast(discountModel.getCouponMessage());
        }
    }
}
