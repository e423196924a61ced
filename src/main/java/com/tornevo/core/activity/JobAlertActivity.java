package com.tornevo.core.activity;

import android.os.Bundle;

/** Job Alert screen: shows JobNotificationFragment with the extras (title) as its arguments. */
public class JobAlertActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Job Alert"));
        showFragment("app.ui.JobNotificationFragment");
    }
}
