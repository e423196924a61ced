package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Vimeo progressive links of a record. */
public class VimeoVideoViewModel extends BaseViewModel {
    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    /** The config of the record's own video: the one its vimeo.com link names. */
    public void fetchVideoLinks(AllRecordView view, AllRecordModel record) {
        String videoId = record.getFileLink().replaceAll("^.*vimeo\\.com/\\D*(\\d+).*$", "$1");
        call(app.network.ApiClient.vimeoPlayer(videoId).getVimeoConfig(), view, body -> view.showRecordProgress(record, dataList(body, Progressive.class)));
    }

    /** Vimeo links of a live class: the class is turned into the record the player screens read. */
    public void fetchVideoLinks(AllRecordView view, LiveVideoModel video) {
        AllRecordModel record = new AllRecordModel(video.getChatStatus(), "", video.getLiveQuizId(), video.getId(), video.getTitle(), video.getDownloadLink2(), video.getDownloadLink(), video.getThumbnail());
        record.fileLink = video.getFileLink();
        record.setYtFlag(video.getYtFlag());
        record.setCourseId(video.getCourseId());
        fetchVideoLinks(view, record);
    }
}
