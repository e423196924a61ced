package com.tornevo.core.activity;

import android.os.Bundle;

/** Current Affairs screen: shows CurrentAffairsFragment headed with the title extra. */
public class CurrentAffairsActivity extends BaseViewActivity {
    public java.util.List<com.tornevo.core.model.PopUpModel> popUpList = new java.util.ArrayList<>();
    public int popUpCount;
    public java.util.Map<Integer, String> popUpTitles = new java.util.HashMap<>();
    public java.util.Map<Integer, String> popUpImageLinks = new java.util.HashMap<>();
    public java.util.Map<Integer, String> popUpTypeFlags = new java.util.HashMap<>();
    public java.util.Map<Integer, String> popUpUrls = new java.util.HashMap<>();
    public java.util.Map<Integer, String> popUpItemIds = new java.util.HashMap<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Current Affairs"));
        showFragment(new app.ui.CurrentAffairsFragment(getIntent().getStringExtra("title")));
    }

    public void showPopUpAfterDelay() {
    }

    public void handleUnauthorized() {
    }
}
