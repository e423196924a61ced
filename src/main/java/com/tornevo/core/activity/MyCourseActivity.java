package com.tornevo.core.activity;

import android.os.Bundle;

/** My Course screen: a course's tabs (PurchasedCourseFragment) with the extras (courseid, testid, isPurchased) as its arguments. */
public class MyCourseActivity extends BaseViewActivity {
    /** The purchased course's tab screen shown here, when there is one. */
    public app.ui.PurchasedCourseFragment purchasedFragment;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentContainer(getTitleExtra("My Course"));
        // the course's screens (the request form: ClickDispatcher3 case 9) replace the tabs in the content view
        container.setId(containerId = com.edudrive.exampur.R.id.content);
        purchasedFragment = new app.ui.PurchasedCourseFragment();
        showFragment(purchasedFragment);
    }
}
