package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.CourseView2;
import app.ui.adapter.CourseAdapter8;
import com.edudrive.exampur.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/** Zone screen (My Zone): the user's purchased courses (CourseAdapter8); a course opens its contents. Reads the extras title. */
public class ZoneActivity extends BaseViewActivity implements CourseView2 {
    public CourseViewModel courseViewModel;
    public RecyclerView listView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = setContentContainer(getTitleExtra(defaultTitle()));
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        container.addView(listView);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        loadCourses();
    }

    protected String defaultTitle() {
        return "Zone";
    }

    /** The user's purchased courses. */
    protected void loadCourses() {
        courseViewModel.fetchMyCourses(this);
    }

    @Override
    public void showCourses2(List<CourseModel> courses) {
        showFeaturedCourses(courses);
    }

    @Override
    public void showNoData() {
        showMessage(getString(R.string.no_data_available));
    }

    @Override
    public void hideLoader() {
        hideProgress();
    }

    /** The courses, as the course view model gives them. */
    @Override
    public void showFeaturedCourses(List<CourseModel> courses) {
        hideProgress();
        if (courses == null || courses.isEmpty()) {
            showNoData();
            return;
        }
        listView.setAdapter(new CourseAdapter8(this, courses, null));
    }

    @Override
    public void showCourse2(CourseModel course) {
    }
}
