package com.tornevo.core.activity;

import android.os.Bundle;
import java.util.List;

/** Preference Category screen. */
public class PreferenceCategoryActivity extends BaseViewActivity {
    public List<Integer> selectedCategories;
    public com.tornevo.core.viewmodel.AppCategoryViewModel viewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.AppCategoryViewModel.class);
        setContentContainer(getTitleExtra("Preference Category"));
        showMessage(getTitleExtra("Preference Category"));
    }
}
