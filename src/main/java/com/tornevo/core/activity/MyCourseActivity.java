package com.tornevo.core.activity;

import android.os.Bundle;

/** My Course screen: shows MyCourseFragment with the extras (courseid, testid, isPurchased) as its arguments. */
public class MyCourseActivity extends BaseViewActivity {
    /** The purchased course's tab screen shown here, when there is one. */
    public app.ui.PurchasedCourseFragment purchasedFragment;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("My Course"));
        showFragment("app.ui.MyCourseFragment");
    }
}
