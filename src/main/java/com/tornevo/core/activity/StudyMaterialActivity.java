package com.tornevo.core.activity;

import android.os.Bundle;
import com.tornevo.core.model.StudyModel;

/** Study Material screen: shows StudyMaterialFragment (EBookFragment for isEBook; the store, CategorizedBooksFragment or StoreFragment, for categorizedBook or onlyBook) with the extras (title, isBook, categorizedBook, onlyBook, isEBook, is_notification) as its arguments. */
public class StudyMaterialActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Study Material"));
        // the store's book categories open a category's books in R.id.fragment_container
        container.setId(containerId = com.edudrive.exampur.R.id.fragment_container);
        showFragment(getIntent().getBooleanExtra("isEBook", false) ? "app.ui.EBookFragment"
                : getIntent().getBooleanExtra("categorizedBook", false) ? "app.ui.CategorizedBooksFragment"
                : getIntent().getBooleanExtra("onlyBook", false) ? "app.ui.StoreFragment" : "app.ui.StudyMaterialFragment");
    }

    public void G6(String arg0, String arg1, StudyModel arg2) {
    }

    public void onPaidItemClicked(String arg0, String arg1, StudyModel arg2) {
    }

    public void showStudyMaterial(String arg0, String arg1, StudyModel arg2) {
    }
}
