package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/** Course Detail screen: shows CourseDetailFragment. */
public class CourseDetailActivity extends BaseViewActivity {
    public Object fragmentManager;
    public CourseModel courseModel;
    public SharedPreferences sharedPreferences;
    public Object paymentsBinding;
    public BillingManager playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Course Detail"));
        showFragment("app.ui.CourseDetailFragment");
    }

    public void hideProgress() {
    }
}
