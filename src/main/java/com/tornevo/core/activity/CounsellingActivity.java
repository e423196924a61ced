package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import app.binding.PaymentsDialogBinding;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * Counselling screen: the sessions on sale (get/counsellinglist) in CounsellingAdapter; a tapped session opens its payment sheet.
 * No sessions: "No Sessions".
 */
public class CounsellingActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView, app.callbacks.CounsellingView, app.callbacks.TextInputView {
    public SharedPreferences appPreferences;
    public BillingManager playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        appPreferences = app.util.AppUtils.getPrefs(this);
        customPaymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CustomPaymentViewModel.class);
        playBillingHelper = new BillingManager(this, this);
        setContentContainer(getTitleExtra("Counselling"));
        sessionList = new androidx.recyclerview.widget.RecyclerView(this);
        sessionList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        container.addView(sessionList);
        showProgress();
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CounsellingViewModel.class).getCounsellingData(this);
    }

    public androidx.recyclerview.widget.RecyclerView sessionList;
    public app.ui.adapter.CounsellingAdapter counsellingAdapter;

    @Override
    public void showCounsellingData(java.util.List<com.tornevo.core.model.CounsellingDataModel> list) {
        hideProgress();
        if (app.util.AppUtils.isListEmpty(list)) {
            showMessage("No Sessions");
            return;
        }
        counsellingAdapter = new app.ui.adapter.CounsellingAdapter(this, list);
        sessionList.setAdapter(counsellingAdapter);
    }

}
