package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import app.binding.PaymentsDialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

/** Book Order Detail screen: shows BookOrderDetailFragment with the extras (bundle:courseModel, bundle:frompaid, bundle:fromCart, bundle:id, bundle:itemType, bundle:courseName, bundle:amount, bundle:bookAmount, bundle:isBookSelected, bundle:activity) as its arguments (with "activity" naming this screen when the caller did not). */
public class BookOrderDetailActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView, app.callbacks.TextInputView {
    public CustomPaymentViewModel customPaymentViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public String purchaseFlag;
    public SharedPreferences sharedPreferences;
    public PaymentsDialogBinding paymentsBinding;
    public BillingManager playBillingHelper;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sharedPreferences = app.util.AppUtils.getPrefs(this);
        customPaymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CustomPaymentViewModel.class);
        folderCourseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(FolderCourseViewModel.class);
        purchaseFlag = getIntent().getStringExtra("frompaid");
        playBillingHelper = new BillingManager(this, this);
        setContentContainer(getTitleExtra("Book Order Detail"));
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        if (!arguments.containsKey("activity")) {
            arguments.putString("activity", "BookOrderDetailActivity");
        }
        androidx.fragment.app.Fragment fragment = new app.ui.BookOrderDetailFragment();
        fragment.setArguments(arguments);
        showFragment(fragment);
    }

    /** The price to pay: the course price, or with a book order the course and its book prices together. */
    public String getOrderPrice(CourseModel course, StoreOrderModel storeOrderModel) {
        return storeOrderModel == null ? course.getPrice().replace("EMI - ", "") : app.util.AppUtils.sumPrices(course);
    }

}
