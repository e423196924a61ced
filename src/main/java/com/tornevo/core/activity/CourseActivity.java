package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Course screen: the course list screen (ExampurStyleCourseActivity: CourseListFragment with the extras filter, title, is_paid_free_course, screenName, category as its arguments; a search result shows CourseDetailFragment) under the name the filtered tiles start, with the payment view model its rows call. */
public class CourseActivity extends ExampurStyleCourseActivity {
    public CourseViewModel courseViewModel;
    public Object paymentCallback;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel discountViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        paymentViewModel = discountViewModel = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        paymentCallback = this;
        setScreenTitle(getTitleExtra("Course"));
    }

    /** Shows the detail of the course the list just selected over the list (back returns to the list). */
    public void showCourseDetails() {
        getSupportFragmentManager().beginTransaction().replace(containerId, new app.ui.CourseDetailFragment()).addToBackStack("COURSE_DETAIL").commitAllowingStateLoss();
    }

    /** A bought course's card opens the course as the Zone screen opens it. */
    public void openPaidCourse(CourseModel course) {
        MainActivity.openPurchasedCourse(this, course);
    }
}
