package com.tornevo.core.activity;

import android.os.Bundle;

/** Current Affairs screen: shows CurrentAffairsFragment with the extras (title) as its arguments. */
public class CurrentAffairsActivity extends BaseViewActivity {
    public Object popUpList;
    public int popUpCount;
    public Object popUpTitles;
    public Object popUpImageLinks;
    public Object popUpTypeFlags;
    public Object popUpUrls;
    public Object popUpItemIds;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Current Affairs"));
        showFragment("app.ui.CurrentAffairsFragment");
    }

    public void showPopUpAfterDelay() {
    }

    public void handleUnauthorized() {
    }
}
