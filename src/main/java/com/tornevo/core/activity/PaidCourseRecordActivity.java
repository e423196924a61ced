package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.HlsQualityView;
import app.callbacks.QuizTestTitleView;
import app.callbacks.RecordClickListener;
import app.callbacks.RecordDetailView;
import app.callbacks.StudyView2;
import app.ui.adapter.RecordAdapter;
import app.util.AppUtils;
import com.edudrive.exampur.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

/**
 * Paid Course Record screen: the recorded classes of a concept (extras courseid, subjectid, topicid, isPurchased, conceptid);
 * a course that is not purchased keeps its paid classes locked.
 */
public class PaidCourseRecordActivity extends BaseViewActivity implements StudyView2, RecordAdapter.RecordActions, RecordDetailView, QuizTestTitleView, app.callbacks.AllRecordView {
    public Context context;
    public TestViewModel testViewModel;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public String isPurchased;
    public RecordedViewModel recordedViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public RecordAdapter adapter;
    public RecyclerView listView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        FrameLayout container = setContentContainer(getTitleExtra("Paid Course Record"));
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        container.addView(listView);
        adapter = new RecordAdapter(this, new ArrayList<>(), new Dialog(this), isPurchased, this, null, this, false);
        listView.setAdapter(adapter);
        recordedViewModel.getConceptRecords(courseId, subjectId, topicId, conceptId, this);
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
    public void showStudyRecords(List<AllRecordModel> records) {
        if (AppUtils.isListEmpty(records)) {
            showMessage(getString(R.string.no_data_available));
            return;
        }
        adapter.records.clear();
        adapter.records.addAll(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showConcepts(List<AllConceptModel> concepts) {
    }

    @Override
    public void showTopics(List<AllTopicModel> topics) {
    }

    @Override
    public void showStudyCourses(List<MyCourseStudyModel> courses) {
    }

    @Override
    public void showArchivedRecords(List<AllRecordModel> records) {
    }

    @Override
    public void openUrl(String url, boolean secure) {
    }

    @Override
    public void playMedia(String mediaId, HlsQualityView view) {
        videoRecordViewModel.getHlsLinks(mediaId, view, this);
    }

    @Override
    public void updateRecord(AllRecordModel model) {
        videoRecordViewModel.setSelectedRecordVideo(model);
    }

    @Override
    public TestPaperModel getTestPaper(String quizTitleId) {
        return null;
    }

    @Override
    public boolean hasQuizAttempt(String quizTitleId) {
        return false;
    }

    @Override
    public void startQuiz(String quizTitleId) {
        videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId);
    }

    @Override
    public boolean isScreenshotBlocked() {
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void showRecordDetails(RecordClickListener listener, String id, String title, String description) {
        videoRecordViewModel.getVideoDetailsById(listener, id, title, description, false);
    }

    @Override
    public void showPosition(String id, int position) {
        videoRecordViewModel.updateVideoViews(this, id, position);
    }

    /** A Vimeo video tapped in the list (RecordAdapter): its progressive links are fetched. */
    @Override
    public void showRecord(AllRecordModel record) {
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.VimeoVideoViewModel.class).fetchVideoLinks(this, record);
    }

    /** The first of the video's progressive links plays in the streaming player. */
    @Override
    public void showRecordProgress(AllRecordModel record, List<com.tornevo.core.model.Progressive> links) {
        if (AppUtils.isListEmpty(links)) {
            return;
        }
        record.setCurrentUrl(links.get(0).getUrl());
        updateRecord(record);
        startActivity(new android.content.Intent(this, StreamingActivity.class));
    }
}
