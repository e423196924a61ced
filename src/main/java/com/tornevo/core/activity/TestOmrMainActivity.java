package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import com.tornevo.core.viewmodel.TestOmrViewModel;

/** Test Omr Main screen. */
public class TestOmrMainActivity extends BaseViewActivity {
    public boolean isTimerRunning;
    public Object timeLeftInMillis;
    public CountDownTimer countDownTimer;
    public CountDownTimer omrTimer;
    public Object binding;
    public TestOmrViewModel testOmrViewModel;
    public long elapsedSeconds;
    public static int syntheticMarker;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Omr Main"));
        showMessage(getTitleExtra("Test Omr Main"));
    }
}
