package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import com.tornevo.core.model.OfflineCenterCourseModel;

/**
 * Offline Center Courses screen; reads the extras centerName: the centre's courses in an OfflineCenterCourseAdapter list;
 * a course's details (CourseDetailFragment of the selected course) are added over the list in offlineCenterFragmentLayout.
 */
public class OfflineCenterCoursesActivity extends BaseViewActivity implements app.callbacks.OfflineCenterView {
    public boolean openExplorePage;
    public Context context;
    public androidx.fragment.app.FragmentManager fragmentManager;
    public androidx.fragment.app.Fragment courseDetailFragment;
    public androidx.fragment.app.FragmentTransaction fragmentTransaction;
    public int isBookSelected;
    public String centerName;
    public com.tornevo.core.viewmodel.CourseViewModel courseViewModel;
    public androidx.recyclerview.widget.RecyclerView courseList;
    public java.util.List<String> purchasedIds = new java.util.ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        fragmentManager = getSupportFragmentManager();
        centerName = getIntent().getStringExtra("centerName");
        setContentContainer(getTitleExtra(centerName == null ? "Offline Center Courses" : centerName));
        container.setId(containerId = com.edudrive.exampur.R.id.offlineCenterFragmentLayout);
        courseList = new androidx.recyclerview.widget.RecyclerView(this);
        courseList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        container.addView(courseList);
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class);
        courseViewModel.fetchOfflineCenterCourses(centerName, this);
    }

    @Override
    public void showCenters(java.util.List<com.tornevo.core.model.OfflineCenterModel> centers) {
    }

    @Override
    public void showCenterCourses(java.util.List<OfflineCenterCourseModel> courses) {
        if (app.util.AppUtils.isListEmpty(courses)) {
            showToast("No courses at this centre");
            return;
        }
        courseList.setAdapter(new app.ui.adapter.OfflineCenterCourseAdapter(this, courses, this, purchasedIds, null));
    }

    @Override
    public void showCenterCourse(OfflineCenterCourseModel course) {
    }

    /** The course picked becomes the selected course that the course detail screen shows. */
    @Override
    public void onCourseSelected(OfflineCenterCourseModel course) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.tornevo.core.model.CourseModel selected = gson.fromJson(gson.toJsonTree(course), com.tornevo.core.model.CourseModel.class);
        selected.test_series_id = course.getTestSeriesId();
        selected.courseDemoPdf = "";
        selected.courseDemoVideo = "";
        courseViewModel.setSelectedCourse(selected);
    }

    public void prepareCourseDetail() {
        courseDetailFragment = new app.ui.CourseDetailFragment();
    }

    public void hideProgressDialog() {
    }

    /** The course's details over the list. */
    public void openCourseDetails(int arg0, String arg1, OfflineCenterCourseModel arg2, OfflineCenterCoursesActivity arg3, int arg4) {
        prepareCourseDetail();
        (fragmentTransaction = fragmentManager.beginTransaction()).add(com.edudrive.exampur.R.id.offlineCenterFragmentLayout, courseDetailFragment, "COURSE_DETAIL");
        fragmentTransaction.addToBackStack("COURSE_DETAIL");
        fragmentTransaction.commit();
    }

    public void openCourseTestSeries(String arg0, String arg1) {
    }

    public void openBookCourse(OfflineCenterCourseModel arg0) {
    }

    public void openPurchase(String arg0, String arg1) {
    }

    public void openCourseWithBook(OfflineCenterCourseModel arg0) {
    }

    public void purchaseCourse(int arg0, String arg1, OfflineCenterCourseModel arg2, OfflineCenterCoursesActivity arg3, int arg4) {
    }
}
