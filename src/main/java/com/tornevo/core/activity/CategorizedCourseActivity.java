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

    /** Shows the detail of the course the list just selected over the list (back returns to the list). */
    public void onCourseSelected() {
        getSupportFragmentManager().beginTransaction().replace(containerId, new app.ui.CourseDetailFragment()).addToBackStack("COURSE_DETAIL").commitAllowingStateLoss();
    }

    public void onCourseDetailsShown() {
        onCourseSelected();
    }

    public void addFragment(Fragment arg0) {
    }

    public void logAction(String arg0, int arg1, int arg2, boolean arg3) {
    }

    public void buyUsingBroker(CourseModel course) {
        showBrokerDialog(course);
    }

    public void buyCourse(CourseModel course, String planId) {
        purchaseCourse(course, planId);
    }

    public void handleCourseSelection(CourseModel arg0, int arg1, int arg2, Object arg3) {
    }
}
