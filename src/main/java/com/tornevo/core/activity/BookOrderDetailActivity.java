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
public class BookOrderDetailActivity extends BaseViewActivity {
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

    public void getOrderPrice(CourseModel arg0, StoreOrderModel arg1) {
    }
}
