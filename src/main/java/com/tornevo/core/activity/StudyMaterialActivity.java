package com.tornevo.core.activity;

import android.os.Bundle;
import com.tornevo.core.model.StudyModel;

/** Study Material screen: shows StudyMaterialFragment with the extras (title, isBook, categorizedBook, onlyBook, isEBook, is_notification) as its arguments. */
public class StudyMaterialActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Study Material"));
        showFragment(getIntent().getBooleanExtra("isEBook", false) ? "app.ui.EBookFragment" : "app.ui.StudyMaterialFragment");
    }

    public void G6(String arg0, String arg1, StudyModel arg2) {
    }

    public void onPaidItemClicked(String arg0, String arg1, StudyModel arg2) {
    }

    public void showStudyMaterial(String arg0, String arg1, StudyModel arg2) {
    }
}
