package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/** Course Detail screen: shows CourseDetailFragment. */
public class CourseDetailActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView {
    public androidx.fragment.app.FragmentManager fragmentManager;
    public CourseModel courseModel;
    public SharedPreferences sharedPreferences;
    public app.binding.PaymentsDialogBinding paymentsBinding;
    public BillingManager playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fragmentManager = getSupportFragmentManager();
        setContentContainer(getTitleExtra("Course Detail"));
        showFragment("app.ui.CourseDetailFragment");
    }

    public void hideProgress() {
    }

}
