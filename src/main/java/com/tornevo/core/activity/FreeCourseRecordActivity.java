package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.adapter.RecordedClassAdapter;
import app.util.AppUtils;
import com.edudrive.exampur.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

/** Free Course Record screen: the free classes of a topic (extras examid, subjectid, topicid); a class plays in the app's players. */
public class FreeCourseRecordActivity extends BaseViewActivity implements RecordedClassAdapter.RecordListener {
    public String examId;
    public String subjectId;
    public String topicId;
    public FreeCoursesViewModel freeCoursesViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public RecyclerView listView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = setContentContainer(getTitleExtra("Free Course Record"));
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        container.addView(listView);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        freeCoursesViewModel.getYoutubeClassesByTopic(examId, subjectId, topicId, this, this::showClasses);
    }

    public void showClasses(List<AllRecordYoutubeClassModel> classes) {
        if (AppUtils.isListEmpty(classes)) {
            showMessage(getString(R.string.no_data_available));
            return;
        }
        listView.setAdapter(new RecordedClassAdapter(this, classes, this, false));
    }

    @Override
    public void onVimeoClick(AllRecordYoutubeClassModel model) {
        RecordedClassAdapter.handleYoutubeClassClick((RecordedClassAdapter) listView.getAdapter(), model);
    }

    @Override
    public void setSelectedRecord(AllRecordModel model) {
        videoRecordViewModel.setSelectedRecordVideo(model);
    }
}
