package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

/** Categorized Course screen: shows CategorizedCourseFragment with the extras (category) as its arguments. */
public class CategorizedCourseActivity extends BaseViewActivity {
    public int bookOption;
    public int isBookSelected;
    public android.util.ArrayMap<String, String> couponCode;
    public SharedPreferences sharedPreferences;
    public int selectedIndex;
    public Object selectedMode;
    public Dialog upSellDialog;
    public SharedPreferences appPreferences;
    public Object upSellItems;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Categorized Course"));
        // the category list opens a category's courses in R.id.layout
        container.setId(com.edudrive.exampur.R.id.layout);
        containerId = container.getId();
        showFragment("app.ui.CategorizedCourseFragment");
    }

    public void onCourseSelected() {
    }

    public void onCourseDetailsShown() {
    }

    public void addFragment(Fragment arg0) {
    }

    public void logAction(String arg0, int arg1, int arg2, boolean arg3) {
    }

    public void buyUsingBroker(CourseModel arg0) {
    }

    public void buyCourse(CourseModel arg0, String arg1) {
    }

    public void buyCourse(CourseModel arg0, int arg1, int arg2, Object arg3) {
    }

    public void showPricingPlans(CourseModel arg0) {
    }

    public void startPurchase(CourseModel arg0, int arg1, int arg2, StoreOrderModel arg3) {
    }

    public void handleCourseSelection(CourseModel arg0, int arg1, int arg2, Object arg3) {
    }
}
