package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AllRecordModel implements Serializable {
    public int ytFlag;
    public String id;
    public String thumbnail;
    public String title;
    public String quizTitleId;
    public String fileLink;
    public String downloadLink;
    public String downloadLink2;
    public String pdfLink;
    public String dateAndTime;
    public String materialType;
    public String pdfLink2;
    public String liveStatus;
    public String courseId;
    public String freeFlag;
    public String freeContentCount;
    public String saveFlag;
    public String duration;
    public String maxTimeAllowed;
    public String video_player_token;
    public String chatStatus;
    public String currentUrl;
    public ArrayList<QualityModel> download_links;
    public String filesCount;
    public String isPremiere;
    public String recordingSchedule;
    public String testsCount;
    public String videoId;
    public String videosCount;
    public String isPdfEncrypted;
    public String is_played;
    public String mediaId;
    public String pdfEncryptionKey;
    public String recordingType;
    public String embedUrl;
    public String isPdf2Encrypted;
    public String parentId;
    public String pdf2EncryptionKey;
    public ArrayList<LiveStreamModel> liveStreamLinks;
    public String imageUrl;
    public String secondaryUrl;
    public boolean showQualities;
    public String liveQuizId;

    public AllRecordModel() {
    }

    public int getYtFlag() {
        return this.ytFlag;
    }

    public String getId() {
        return this.id;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.title;
    }

    public String getQuizTitleId() {
        return this.quizTitleId;
    }

    /** One line naming the record for logs: id, title and quiz title id. */
    public String getSummary() {
        return "AllRecordModel(id=" + getId() + ", title=" + getTitle() + ", quizTitleId=" + this.quizTitleId + ")";
    }

    public String getFileLink() {
        return this.fileLink;
    }

    public String getDownloadLink() {
        return this.downloadLink;
    }

    public String getDownloadLink2() {
        return this.downloadLink2;
    }

    public String getPdfLink() {
        return this.pdfLink;
    }

    public String getDateAndTime() {
        return this.dateAndTime;
    }

    public String getMaterialType() {
        return this.materialType;
    }

    public String getPdfLink2() {
        return this.pdfLink2;
    }

    public String getLiveStatus() {
        return this.liveStatus;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public String getFreeFlag() {
        return this.freeFlag;
    }

    public String getFreeContentCount() {
        return this.freeContentCount;
    }

    public String getSaveFlag() {
        return this.saveFlag;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getMaxTimeAllowed() {
        return this.maxTimeAllowed;
    }

    public String getVideo_player_token() {
        return this.video_player_token;
    }

    public String getChatStatus() {
        return this.chatStatus;
    }

    public String getCurrentUrl() {
        return this.currentUrl;
    }

    public ArrayList<QualityModel> getDownload_links() {
        return this.download_links;
    }

    public String getFilesCount() {
        return this.filesCount;
    }

    public String getIsPremiere() {
        return this.isPremiere;
    }

    public String getRecordingSchedule() {
        return this.recordingSchedule;
    }

    public String getTestsCount() {
        return this.testsCount;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public String getVideosCount() {
        return this.videosCount;
    }

    public String getIsPdfEncrypted() {
        return this.isPdfEncrypted;
    }

    public String getIs_played() {
        return this.is_played;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getPdfEncryptionKey() {
        return this.pdfEncryptionKey;
    }

    public String getRecordingType() {
        return this.recordingType;
    }

    public String getEmbedUrl() {
        return this.embedUrl;
    }

    public String getIsPdf2Encrypted() {
        return this.isPdf2Encrypted;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getPdf2EncryptionKey() {
        return this.pdf2EncryptionKey;
    }

    public ArrayList<LiveStreamModel> getLiveStreamLinks() {
        return this.liveStreamLinks;
    }

    public void setIs_played(String is_played) {
        this.is_played = is_played;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public AllRecordModel(String id, String title, String fileLink) {
        this.id = id;
        this.title = title;
        this.fileLink = fileLink;
    }

    public AllRecordModel(String chatStatus, String quizTitleId, String liveQuizId, String id, String title, String downloadLink2, String downloadLink, String thumbnail) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.liveQuizId = liveQuizId;
        this.id = id;
        this.title = title;
        this.downloadLink2 = downloadLink2;
        this.downloadLink = downloadLink;
        this.thumbnail = thumbnail;
    }

    public AllRecordModel(AllRecordYoutubeClassModel model, String downloadLink, String downloadLink2, String thumbnail) {
        this.id = model.getId();
        this.title = model.getTitle();
        this.fileLink = model.getFile_link();
        this.downloadLink = downloadLink;
        this.downloadLink2 = downloadLink2;
        this.thumbnail = thumbnail;
    }

}
