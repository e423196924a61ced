package com.tornevo.core.activity;

import android.os.Bundle;

/** Doubt Comment screen: shows DoubtCommentFragment for the doubt picked in the doubts list (kept as "DOUBT"). */
public class DoubtCommentActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Doubt Comment"));
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        if (!arguments.containsKey("doubt")) {
            arguments.putSerializable("doubt", new com.google.gson.Gson().fromJson(sharedPreferences.getString("DOUBT", null), com.tornevo.core.model.DoubtListDataModel.class));
        }
        androidx.fragment.app.Fragment fragment = new app.ui.DoubtCommentFragment();
        fragment.setArguments(arguments);
        showFragment(fragment);
    }
}
