package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.callbacks.OfflineCenterView;
import app.ui.adapter.OfflineCenterAdapter;
import app.util.AppUtils;

/** Offline Center screen: the list of offline centres (OfflineCenterAdapter); a centre opens its courses. Reads the extras title. */
public class OfflineCenterActivity extends BaseViewActivity implements OfflineCenterView {
    public RecyclerView recyclerView;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Offline Center"));
        recyclerView = new RecyclerView(this);
        recyclerView.setId(android.view.View.generateViewId());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        container.addView(recyclerView);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchOfflineCenters(this);
    }

    @Override
    public void showCenters(List<OfflineCenterModel> centers) {
        if (AppUtils.isListEmpty(centers)) {
            showMessage("No Offline Centers");
            return;
        }
        recyclerView.setAdapter(new OfflineCenterAdapter(this, centers));
    }

    @Override
    public void showCenterCourses(List<OfflineCenterCourseModel> courses) {
    }

    @Override
    public void showCenterCourse(OfflineCenterCourseModel course) {
    }

    @Override
    public void onCourseSelected(OfflineCenterCourseModel course) {
    }
}
