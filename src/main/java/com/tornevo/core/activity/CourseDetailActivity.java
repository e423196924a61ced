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
    public BillingManager playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fragmentManager = getSupportFragmentManager();
        setContentContainer(getTitleExtra("Course Detail"));
        // the course's book order form (over the detail) pays from here
        sharedPreferences = super.sharedPreferences;
        courseModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class).getSelectedCourseModel();
        customPaymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CustomPaymentViewModel.class);
        playBillingHelper = new BillingManager(this, this);
        showFragment("app.ui.CourseDetailFragment");
    }
}
