package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.JobNotificationFragment;

/** Job Alert screen: shows JobNotificationFragment with the extras (title) as its arguments. */
public class JobAlertActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Job Alert"));
        showFragment(new JobNotificationFragment());
    }
}
