package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveVideoModel implements Serializable {
    public String title;
    public String fileLink;
    public String thumbnail;
    public String pdfLink;
    public String pdfLink2;
    public int ytFlag;
    public String courseId;
    public String downloadLink;
    public String id;
    public String saveFlag;
    public String chatStatus;
    public ArrayList<LiveStreamModel> liveStreamLinks;
    public String liveQuizId;
    public String dateAndTime;
    public String isPremiere;
    public String liveStatus;
    public String recordingSchedule;
    public String specialCourse;
    public String videoId;
    public String downloadLink2;
    public String liveRewindEnable;
    public String liveType;
    public String quizTitleId;
    public String video_player_token;
    public int folder_wise_course;
    public String freeFlag;
    public ArrayList<QualityModel> downloadLinks;
    public String meetingId;

    public LiveVideoModel() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getFileLink() {
        return this.fileLink;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getPdfLink() {
        return this.pdfLink;
    }

    public String getPdfLink2() {
        return this.pdfLink2;
    }

    public int getYtFlag() {
        return this.ytFlag;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public String getDownloadLink() {
        return this.downloadLink;
    }

    public String getId() {
        return this.id;
    }

    public String getSaveFlag() {
        return this.saveFlag;
    }

    public String getChatStatus() {
        return this.chatStatus;
    }

    public ArrayList<LiveStreamModel> getLiveStreamLinks() {
        return this.liveStreamLinks;
    }

    public String getLiveQuizId() {
        return this.liveQuizId;
    }

    public String getDateAndTime() {
        return this.dateAndTime;
    }

    public String getIsPremiere() {
        return this.isPremiere;
    }

    public String getLiveStatus() {
        return this.liveStatus;
    }

    public String getRecordingSchedule() {
        return this.recordingSchedule;
    }

    public String getSpecialCourse() {
        return this.specialCourse;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public String getDownloadLink2() {
        return this.downloadLink2;
    }

    public String getLiveRewindEnable() {
        return this.liveRewindEnable;
    }

    public String getLiveType() {
        return this.liveType;
    }

    public String getQuizTitleId() {
        return this.quizTitleId;
    }

    public String getVideo_player_token() {
        return this.video_player_token;
    }

    public int getFolder_wise_course() {
        return this.folder_wise_course;
    }

    public String getFreeFlag() {
        return this.freeFlag;
    }

    public ArrayList<QualityModel> getDownloadLinks() {
        return this.downloadLinks;
    }

    public String getMeetingId() {
        return this.meetingId;
    }

}
