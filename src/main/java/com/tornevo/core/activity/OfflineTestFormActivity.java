package com.tornevo.core.activity;

import android.os.Bundle;

import app.callbacks.OfflineTestFormView;
import app.ui.OfflineTestFormFragment;
import com.tornevo.core.model.OfflineTestFormModel;

/** Offline Test Form screen: shows OfflineTestFormFragment for the offline test series kept by TestSeriesViewModel; a posted form closes it. */
public class OfflineTestFormActivity extends BaseViewActivity implements OfflineTestFormView {
    public OfflineTestFormModel formModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Offline Test Form"));
        showFragment(new OfflineTestFormFragment(this));
    }

    @Override
    public void showForm(OfflineTestFormModel form) {
        formModel = form;
        finish();
    }

    @Override
    public void showFormLoading() {
        showProgress();
    }
}
