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
        onPaidItemClicked(arg0, arg1, arg2);
    }

    /** Buy Now on a paid study material: the payment sheet for it (the order stays unpaid until the gateway answers). */
    public void onPaidItemClicked(String arg0, String arg1, StudyModel arg2) {
        com.tornevo.core.model.DialogPaymentModel dialogPaymentModel = new com.tornevo.core.model.DialogPaymentModel(arg0, com.tornevo.core.model.PurchaseType.StudyMaterial,
                arg1, arg2.getImage(), arg2.getPrice(), "", arg2.getMrp(), "", 0, 0, "", null, "", null, false, null, null, sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
        showPaymentSheet(dialogPaymentModel, null);
    }

    public void showStudyMaterial(String arg0, String arg1, StudyModel arg2) {
        onPaidItemClicked(arg0, arg1, arg2);
    }
}
