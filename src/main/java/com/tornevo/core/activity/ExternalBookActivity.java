package com.tornevo.core.activity;

import android.os.Bundle;

/** External Book screen: shows CategorizedBooksFragment with the extras (title) as its arguments. */
public class ExternalBookActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("External Book"));
        // a book category opens its books in R.id.fragment_container
        container.setId(containerId = com.edudrive.exampur.R.id.fragment_container);
        showFragment("app.ui.CategorizedBooksFragment");
    }
}
