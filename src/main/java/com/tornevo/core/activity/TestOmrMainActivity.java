package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import com.tornevo.core.viewmodel.TestOmrViewModel;

/** Test Omr Main screen. */
public class TestOmrMainActivity extends BaseViewActivity implements app.callbacks.OmrView {
    public boolean isTimerRunning;
    public long timeLeftInMillis;
    public CountDownTimer countDownTimer;
    public CountDownTimer omrTimer;
    public app.binding.SocialLinksBinding binding;
    public TestOmrViewModel testOmrViewModel;
    public long elapsedSeconds;
    public static int syntheticMarker;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Omr Main"));
        showMessage(getTitleExtra("Test Omr Main"));
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void clearState() {
        isTimerRunning = false;
        elapsedSeconds = 0;
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    // Shows the OMR sheet's title; its result is the server's.
    @Override
    public void showOmr(com.tornevo.core.model.TestOmrModel omr) {
        hideProgress();
        if (omr != null && omr.getTestPdfModel() != null) {
            showMessage(String.valueOf(omr.getTestPdfModel().getTitle()));
        }
    }
}
