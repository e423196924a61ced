package com.tornevo.core.activity;

import android.os.Bundle;

/** Audio screen; reads the extras title. */
public class AudioActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Audio"));
        showMessage(getTitleExtra("Audio"));
    }
}
