package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Course screen: shows CourseListFragment with the extras (filter, title, is_paid_free_course, screenName, category) as its arguments; a search result (screenName SEARCH) shows the selected course's CourseDetailFragment. */
public class CourseActivity extends BaseViewActivity {
    public CourseViewModel courseViewModel;
    public Object paymentCallback;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel discountViewModel;
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences;
    public android.util.ArrayMap upSellSelectedItems;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        paymentViewModel = discountViewModel = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        paymentCallback = this;
        setContentContainer(getTitleExtra("Course"));
        showFragment("SEARCH".equals(getIntent().getStringExtra("screenName")) ? "app.ui.CourseDetailFragment" : "app.ui.CourseListFragment");
    }

    /** Shows the detail of the course the list just selected over the list (back returns to the list). */
    public void showCourseDetails() {
        getSupportFragmentManager().beginTransaction().replace(containerId, new app.ui.CourseDetailFragment()).addToBackStack("COURSE_DETAIL").commitAllowingStateLoss();
    }

    /** A purchased course (its detail screen's bottom bar) opens as the Zone screen opens it. */
    @Override
    public void openCourse(CourseModel course) {
        MainActivity.openPurchasedCourse(this, course);
    }

    /** A bought course's card opens the course as the Zone screen opens it. */
    public void openPaidCourse(CourseModel course) {
        MainActivity.openPurchasedCourse(this, course);
    }
}
