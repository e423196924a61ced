package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

/** Exampur Style Course screen: shows CourseListFragment with the extras as its arguments; a chosen course, or a search result (screenName SEARCH), shows CourseDetailFragment. */
public class ExampurStyleCourseActivity extends BaseViewActivity {
    public int isBookSelected;
    public int purchaseOption;
    public android.util.ArrayMap<String, String> extraPaymentData;
    public SharedPreferences sharedPreferences;
    public static int syntheticMarker;
    public Dialog callbackRequestDialog;
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences;
    public android.util.ArrayMap upSellSelectedItems;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Exampur Style Course"));
        showFragment("SEARCH".equals(getIntent().getStringExtra("screenName")) ? "app.ui.CourseDetailFragment" : "app.ui.CourseListFragment");
    }

    public void openFragment(Fragment arg0) {
    }

    /** A course that needs Aadhaar goes through the Aadhaar gate before it is bought. */
    public void openAadharVerification(CourseModel course) {
        checkAadhaarVerification(course);
    }

    public void buyUsingBrokerId(CourseModel course) {
        showBrokerDialog(course);
    }

    /** Shows the detail of the chosen course over the list (back returns to the list). */
    public void showCourseDetails(CourseModel course) {
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class).setSelectedCourse(course);
        getSupportFragmentManager().beginTransaction().replace(containerId, new app.ui.CourseDetailFragment()).addToBackStack("COURSE_DETAIL").commitAllowingStateLoss();
    }

    /** A purchased course (its detail screen's bottom bar) opens as the Zone screen opens it. */
    @Override
    public void openCourse(CourseModel course) {
        MainActivity.openPurchasedCourse(this, course);
    }

    public void openCourseContent(CourseModel arg0, int arg1, int arg2, Object arg3) {
    }

    public void showCoursePurchase(CourseModel arg0, int arg1, int arg2, Object arg3) {
    }

    /** Records a click on a course action (name, position, course id, paid flag) in the log. */
    public void logClickEvent(String name, int position, int courseId, boolean paid) {
        android.util.Log.d("ExampurStyleCourse", name + " " + position + " " + courseId + " " + paid);
    }

    /** Shows the demo of a course: its detail screen with the course selected. */
    public void showDemo(CourseModel course) {
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class).setSelectedCourse(course);
        openCourseDetails();
    }

    /** Opens the detail screen of the selected course. */
    public void openCourseDetails() {
        startActivity(new android.content.Intent(this, CourseDetailActivity.class));
    }
}
