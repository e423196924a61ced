package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.StudyView2;
import app.ui.adapter.ConceptAdapter;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

/** Paid Course Concept screen: the concepts of a topic (extras courseid, subjectid, topicid, isPurchased); a tapped concept opens its recorded classes. */
public class PaidCourseConceptActivity extends BaseViewActivity implements StudyView2 {
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;
    public RecordedViewModel conceptViewModel;
    public RecyclerView listView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = setContentContainer(getTitleExtra("Paid Course Concept"));
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        container.addView(listView);
        conceptViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        conceptViewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void showConcepts(List<AllConceptModel> concepts) {
        listView.setAdapter(new ConceptAdapter(this, concepts, courseId, subjectId, topicId, isPurchased));
    }

    @Override
    public void showTopics(List<AllTopicModel> topics) {
    }

    @Override
    public void showStudyRecords(List<AllRecordModel> records) {
    }

    @Override
    public void showStudyCourses(List<MyCourseStudyModel> courses) {
    }

    @Override
    public void showArchivedRecords(List<AllRecordModel> records) {
    }
}
