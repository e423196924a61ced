package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.CourseView2;
import app.ui.adapter.CourseAdapter8;
import app.util.AppUtils;
import com.edudrive.exampur.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/** Study Pass Purchased Courses screen: the courses of the purchased study pass picked (SELECTED_STUDYPASS), in CourseAdapter8; a course opens its contents. */
public class StudyPassPurchasedCoursesActivity extends BaseViewActivity implements CourseView2 {
    public SharedPreferences sharedPreferences;
    public CourseViewModel courseViewModel;
    public RecyclerView listView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = setContentContainer(getTitleExtra("Study Pass Purchased Courses"));
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        container.addView(listView);
        sharedPreferences = AppUtils.getPrefs(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        StudyPassDataModel studyPass = AppUtils.getStudyPassData();
        if (studyPass != null) {
            courseViewModel.fetchStackedCourses(this, studyPass.getApiUrl(), studyPass.getId());
        }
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
