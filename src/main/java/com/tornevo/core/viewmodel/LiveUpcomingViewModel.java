package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Live and upcoming classes of a course, previous live videos, the selected live video and the chat block list. */
public class LiveUpcomingViewModel extends BaseViewModel {
    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    public void setSelectedLiveVideoModel(LiveVideoModel model) { writeObject("SELECTED_LIVE_VIDEO", model); }

    public void setSelectedRecordVideo(AllRecordModel record) { writeObject("SELECTED_RECORD_VIDEO", record); }

    public void checkBlockList(LiveVideoView view) {
        LiveVideoModel live = readObject("SELECTED_LIVE_VIDEO", LiveVideoModel.class);
        if (live != null) {
            view.showLiveVideo(live);
        }
    }

    private Map<String, String> course(String courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("userid", getUserId());
        params.put("start", "-1");
        return params;
    }

    public void getLiveUpcomingClass(String courseId, UpcomingLiveView view) {
        view.setLiveRefreshing(true);
        fetchList(getApi().getUpcomingLiveClasses(course(courseId)), view, UpcomingLiveModel.class, list -> {
            view.setLiveRefreshing(false);
            view.showUpcomingItem(list.get(0));
        }, () -> view.setLiveRefreshing(false));
    }

    public void getNewCourseLive(String courseId, UpcomingLiveView view) {
        fetchList(getApi().getCourseContentsByLiveStatus(course(courseId)), view, AllRecordModel.class, view::showRecordList, null);
    }

    public void getPreviousLiveVideos(String courseId, boolean refresh, UpcomingLiveView view) {
        fetchList(getApi().getPreviousLiveVideos(course(courseId)), view, AllRecordModel.class, view::showRecordList, null);
    }
}
