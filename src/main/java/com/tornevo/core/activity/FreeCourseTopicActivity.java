package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.adapter.TopicListAdapter;
import app.util.AppUtils;
import com.edudrive.exampur.R;
import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

/** Free Course Topic screen: the topics of a subject of the exam's free classes (extras examid, subjectid); a topic opens its classes. */
public class FreeCourseTopicActivity extends BaseViewActivity {
    public String examId;
    public String subjectId;
    public FreeCoursesViewModel freeCoursesViewModel;
    public RecyclerView listView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = setContentContainer(getTitleExtra("Free Course Topic"));
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        container.addView(listView);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        freeCoursesViewModel.getYoutubeClassTopics(examId, subjectId, this, this::showTopics);
    }

    public void showTopics(List<AllTopicYoutubeClassModel> topics) {
        if (AppUtils.isListEmpty(topics)) {
            showMessage(getString(R.string.no_data_available));
            return;
        }
        listView.setAdapter(new TopicListAdapter(this, topics, examId, subjectId));
    }
}
