package com.tornevo.core.activity;

import android.os.Bundle;

/** Job Alert screen: shows JobsCategoryFragment headed with the title extra (a tab of JobNotificationFragment per notice category) in R.id.cf_fragment_container, where a notice's web page replaces it. */
public class JobAlertActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Job Alert")).setId(containerId = com.edudrive.exampur.R.id.cf_fragment_container);
        showFragment(new app.ui.JobsCategoryFragment(getIntent().getStringExtra("title")));
    }
}
