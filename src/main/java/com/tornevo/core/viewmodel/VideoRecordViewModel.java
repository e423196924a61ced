package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Recorded videos: the selected one, its details, HLS qualities and watch counts; the user's chat block flag. */
public class VideoRecordViewModel extends BaseViewModel {
    public VideoRecordViewModel(Application application) {
        super(application);
    }

    public void setSelectedRecordVideo(AllRecordModel record) { writeObject("SELECTED_RECORD_VIDEO", record); }

    public AllRecordModel getSelectedRecordVideo() { return readObject("SELECTED_RECORD_VIDEO", AllRecordModel.class); }

    public boolean isUserBlocked() { return getPrefs().getBoolean("IS_USER_BLOCKED", false); }

    public void getVideoDetailsById(RecordClickListener listener, String courseId, String ytFlag, String videoId, Boolean folderWiseCourse) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("video_id", videoId);
        params.put("ytflag", ytFlag);
        params.put("folder_wise_course", Boolean.TRUE.equals(folderWiseCourse) ? "1" : "0");
        call(getApi().getVideoDetailsById(params), body -> {
            AllRecordModel record = dataObject(body, AllRecordModel.class);
            if (record != null) {
                listener.onRecordClick(record);
            }
        });
    }

    public void getVideoDetailsById(RecordClickListener listener, String courseId, String ytFlag, String videoId, boolean folderWiseCourse) {
        getVideoDetailsById(listener, courseId, ytFlag, videoId, Boolean.valueOf(folderWiseCourse));
    }

    public void getHlsLinks(String mediaId, HlsQualityView qualityView, BaseView view) {
        call(getApi().getHlsQualitiesByMediaId(mediaId), view, body -> qualityView.showQualities(dataList(body, HlsQualityModel.class)));
    }

    public void rateTeacher(BaseView view, String courseId, String videoId, String ytFlag, int rating, boolean folderWiseCourse) {
        post(getApi().updateVideoRating(json("user_id", getUserId(), "course_id", courseId, "video_id", videoId,
                "ytflag", ytFlag, "rating", rating, "folder_wise_course", folderWiseCourse ? "1" : "0")), view);
    }

    /** Tells the server the user opened the video (a view, with its ytFlag). */
    public void updateVideoViews(RecordDetailView view, String videoId, int ytFlag) {
        call(getApi().updateVideoWatchTime(getUserId(), "", videoId, String.valueOf(ytFlag), "0", "0", "0"), body -> { });
    }
}
