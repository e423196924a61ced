package com.tornevo.core.activity;

import android.os.Bundle;
import java.util.List;

/** Preference Category screen. */
public class PreferenceCategoryActivity extends BaseViewActivity {
    public List<Integer> selectedCategories;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Preference Category"));
        showMessage(getTitleExtra("Preference Category"));
    }
}
