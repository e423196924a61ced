package com.tornevo.core.model;

import java.io.Serializable;

public class Course implements Serializable {
    public String ALL_DOUBTS_IN_FOLDER_COURSE;
    public String ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    public String BROKER_REDIRECT_URL;
    public String BUY_NOW_TEXT;
    public String BUY_USING_BROKER_ID;
    public String ENABLE_COURSE_VALIDITY;
    public String CATEGORIZED_FOLDER_UI;
    public String CHAT_CHARACTER_LIMIT;
    public String CHAT_DELAY;
    public String CHAT_IN_FOLDER_COURSES;
    public String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
    public String CONTENT_SEARCH_IN_FOLDER_COURSES;
    public String COURSE_WEB_TAB;
    public String COURSE_WEB_TAB_TITLE;
    public String COURSE_WEB_TAB_URL;
    public String DEFAULT_CHAT_MODE_IN_LIVE;
    public String DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME;
    public String DISABLE_VIDEO_POPUP;
    public String DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    public String DYNAMIC_COURSES;
    public String ENABLE_AADHAR;
    public String ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
    public String ENABLE_LINKS_IN_PINNED_MESSAGE;
    public String EXAMPUR_STYLE_PAID_COURSE;
    public String ENABLE_FACULTY_IN_COURSE_DETAIL;
    public String DISABLE_THUMBNAIL_IN_DETAILS;
    public String COURSE_DEMO_PDF_ENABLED;
    public String EXPIRY_DATE_ENABLED;
    public String FIT_WIDTH_IN_VIDEOS;
    public String FOLDER_CONTENT_SEARCH;
    public String GRID_UI_IN_FOLDER_COURSES;
    public String HIDE_COUNT_IN_FOLDER_COURSES;
    public String HIDE_PREVIOUS_LIVE;
    public String HIDE_REPORT_IN_LIVE;
    public String HIDE_SCHEDULED_VIDEOS;
    public String LIST_VIEW_IN_RECORDED_TAB;
    public String LIVE_TAB_ENABLED;
    public String LIVE_TAB_ENABLED_IN_FOLDER;
    public String LIVE_TAB_NAME;
    public String MY_DOUBTS_IN_FOLDER_COURSE;
    public String OPEN_PDF_BELOW_VIDEO;
    public String PLAY_IN_WAKELOCK;
    public String QUIZ_IN_PURCHASED_COURSE;
    public String RECORDED_TAB_NAME_IN_FOLDER;
    public String REDIRECT_TO_VIDEO_COURSE_DETAIL;
    public String REMOVE_PDF_DOWNLOAD;
    public String REMOVE_VIDEO_DOWNLOAD;
    public String SEARCH_IN_FOLDER_COURSES;
    public String SHOW_CHAT_IN_RECORDED_VIDEOS;
    public String SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    public String SHOW_FEED_IN_COURSE;
    public String SHOW_VIDEO_SIZE;
    public String SHOW_VIEW_DETAILS;
    public String START_END_LAYOUT;
    public String SUBJECT_TITLE_SCROLLABLE;
    public String TELEGRAM_TAB;
    public String TELEGRAM_TAB_IN_FOLDER_COURSE;
    public String TELEGRAM_TAB_IN_MY_COURSE;
    public String TEST_TAB_NAME;
    public String VIDEO_MARK_AS_COMPLETE;
    public String VIEW_COURSE_IF_NOT_PURCHASED;
    public String VOD_COURSES_IN_FOLDER;
    public String SHOW_LIVE_IN_FREE_COURSES;
    public String PLAY_PROCESSING_VIDEOS;
    public String VIDEO_QUIZ_ENABLED;
    public String VOD_COURSES;
    public String SHOW_REQUEST_FORM_IN_MY_COURSES;
    public String CONFIG_PAID_COURSE_TABS;
    public String VOD_TITLE;
    public String RECORDED_TAB_NAME;

    public Course() {
    }

    public String getALL_DOUBTS_IN_FOLDER_COURSE() {
        return this.ALL_DOUBTS_IN_FOLDER_COURSE;
    }

    public String getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT() {
        return this.ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    }

    public String getBROKER_REDIRECT_URL() {
        return this.BROKER_REDIRECT_URL;
    }

    public String getBUY_NOW_TEXT() {
        return this.BUY_NOW_TEXT;
    }

    public String getBUY_USING_BROKER_ID() {
        return this.BUY_USING_BROKER_ID;
    }

    public String getCATEGORIZED_FOLDER_UI() {
        return this.CATEGORIZED_FOLDER_UI;
    }

    public String getCHAT_CHARACTER_LIMIT() {
        return this.CHAT_CHARACTER_LIMIT;
    }

    public String getCHAT_DELAY() {
        return this.CHAT_DELAY;
    }

    public String getCHAT_IN_FOLDER_COURSES() {
        return this.CHAT_IN_FOLDER_COURSES;
    }

    public String getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES() {
        return this.CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
    }

    public String getCONTENT_SEARCH_IN_FOLDER_COURSES() {
        return this.CONTENT_SEARCH_IN_FOLDER_COURSES;
    }

    public String getCOURSE_WEB_TAB() {
        return this.COURSE_WEB_TAB;
    }

    public String getCOURSE_WEB_TAB_TITLE() {
        return this.COURSE_WEB_TAB_TITLE;
    }

    public String getCOURSE_WEB_TAB_URL() {
        return this.COURSE_WEB_TAB_URL;
    }

    public String getDEFAULT_CHAT_MODE_IN_LIVE() {
        return this.DEFAULT_CHAT_MODE_IN_LIVE;
    }

    public String getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME() {
        return this.DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME;
    }

    public String getDISABLE_VIDEO_POPUP() {
        return this.DISABLE_VIDEO_POPUP;
    }

    public String getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT() {
        return this.DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
    }

    public String getDYNAMIC_COURSES() {
        return this.DYNAMIC_COURSES;
    }

    public String getENABLE_AADHAR() {
        return this.ENABLE_AADHAR;
    }

    public String getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED() {
        return this.ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
    }

    public String getENABLE_LINKS_IN_PINNED_MESSAGE() {
        return this.ENABLE_LINKS_IN_PINNED_MESSAGE;
    }

    public String getEXAMPUR_STYLE_PAID_COURSE() {
        return this.EXAMPUR_STYLE_PAID_COURSE;
    }

    public String getENABLE_FACULTY_IN_COURSE_DETAIL() {
        return this.ENABLE_FACULTY_IN_COURSE_DETAIL;
    }

    public String getDISABLE_THUMBNAIL_IN_DETAILS() {
        return this.DISABLE_THUMBNAIL_IN_DETAILS;
    }

    public String getCOURSE_DEMO_PDF_ENABLED() {
        return this.COURSE_DEMO_PDF_ENABLED;
    }

    public String getEXPIRY_DATE_ENABLED() {
        return this.EXPIRY_DATE_ENABLED;
    }

    public String getFIT_WIDTH_IN_VIDEOS() {
        return this.FIT_WIDTH_IN_VIDEOS;
    }

    public String getFOLDER_CONTENT_SEARCH() {
        return this.FOLDER_CONTENT_SEARCH;
    }

    public String getGRID_UI_IN_FOLDER_COURSES() {
        return this.GRID_UI_IN_FOLDER_COURSES;
    }

    public String getHIDE_COUNT_IN_FOLDER_COURSES() {
        return this.HIDE_COUNT_IN_FOLDER_COURSES;
    }

    public String getHIDE_PREVIOUS_LIVE() {
        return this.HIDE_PREVIOUS_LIVE;
    }

    public String getHIDE_REPORT_IN_LIVE() {
        return this.HIDE_REPORT_IN_LIVE;
    }

    public String getHIDE_SCHEDULED_VIDEOS() {
        return this.HIDE_SCHEDULED_VIDEOS;
    }

    public String getLIST_VIEW_IN_RECORDED_TAB() {
        return this.LIST_VIEW_IN_RECORDED_TAB;
    }

    public String getLIVE_TAB_ENABLED() {
        return this.LIVE_TAB_ENABLED;
    }

    public String getLIVE_TAB_ENABLED_IN_FOLDER() {
        return this.LIVE_TAB_ENABLED_IN_FOLDER;
    }

    public String getLIVE_TAB_NAME() {
        return this.LIVE_TAB_NAME;
    }

    public String getMY_DOUBTS_IN_FOLDER_COURSE() {
        return this.MY_DOUBTS_IN_FOLDER_COURSE;
    }

    public String getOPEN_PDF_BELOW_VIDEO() {
        return this.OPEN_PDF_BELOW_VIDEO;
    }

    public String getPLAY_IN_WAKELOCK() {
        return this.PLAY_IN_WAKELOCK;
    }

    public String getQUIZ_IN_PURCHASED_COURSE() {
        return this.QUIZ_IN_PURCHASED_COURSE;
    }

    public String getRECORDED_TAB_NAME_IN_FOLDER() {
        return this.RECORDED_TAB_NAME_IN_FOLDER;
    }

    public String getREDIRECT_TO_VIDEO_COURSE_DETAIL() {
        return this.REDIRECT_TO_VIDEO_COURSE_DETAIL;
    }

    public String getREMOVE_PDF_DOWNLOAD() {
        return this.REMOVE_PDF_DOWNLOAD;
    }

    public String getREMOVE_VIDEO_DOWNLOAD() {
        return this.REMOVE_VIDEO_DOWNLOAD;
    }

    public String getSEARCH_IN_FOLDER_COURSES() {
        return this.SEARCH_IN_FOLDER_COURSES;
    }

    public String getSHOW_CHAT_IN_RECORDED_VIDEOS() {
        return this.SHOW_CHAT_IN_RECORDED_VIDEOS;
    }

    public String getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER() {
        return this.SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    }

    public String getSHOW_FEED_IN_COURSE() {
        return this.SHOW_FEED_IN_COURSE;
    }

    public String getSHOW_VIDEO_SIZE() {
        return this.SHOW_VIDEO_SIZE;
    }

    public String getSHOW_VIEW_DETAILS() {
        return this.SHOW_VIEW_DETAILS;
    }

    public String getSTART_END_LAYOUT() {
        return this.START_END_LAYOUT;
    }

    public String getSUBJECT_TITLE_SCROLLABLE() {
        return this.SUBJECT_TITLE_SCROLLABLE;
    }

    public String getTELEGRAM_TAB() {
        return this.TELEGRAM_TAB;
    }

    public String getTELEGRAM_TAB_IN_FOLDER_COURSE() {
        return this.TELEGRAM_TAB_IN_FOLDER_COURSE;
    }

    public String getTELEGRAM_TAB_IN_MY_COURSE() {
        return this.TELEGRAM_TAB_IN_MY_COURSE;
    }

    public String getTEST_TAB_NAME() {
        return this.TEST_TAB_NAME;
    }

    public String getVIDEO_MARK_AS_COMPLETE() {
        return this.VIDEO_MARK_AS_COMPLETE;
    }

    public String getVIEW_COURSE_IF_NOT_PURCHASED() {
        return this.VIEW_COURSE_IF_NOT_PURCHASED;
    }

    public String getVOD_COURSES_IN_FOLDER() {
        return this.VOD_COURSES_IN_FOLDER;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public Course(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16, String v17, String v18, String v19, String v20, String v21, String v22, String v23, String v24, String v25, String v26, String v27, String v28, String v29, String v30, String v31, String v32, String v33, String v34, String v35, String v36, String v37, String v38, String v39, String v40, String v41, String v42, String v43, String v44, String v45, String v46, String v47, String v48, String v49, String v50, String v51, String v52, String v53, String v54, String v55, String v56, String v57, String v58, String v59, String v60, String v61, String v62, String v63, String v64, String v65, String v66, String v67, String v68, String v69, String v70, String v71, String v72, String v73, String v74, String v75, String v76, String v77, String v78, String v79, String v80, String v81, String v82, String v83, String v84, String v85, String v86, String v87) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32, v33, v34, v35, v36, v37, v38, v39, v40, v41, v42, v43, v44, v45, v46, v47, v48, v49, v50, v51, v52, v53, v54, v55, v56, v57, v58, v59, v60, v61, v62, v63, v64, v65, v66, v67, v68, v69, v70, v71, v72, v73, v74, v75, v76, v77, v78, v79, v80, v81, v82, v83, v84, v85, v86, v87};
    }

    public String getSHOW_LIVE_IN_FREE_COURSES() {
        return this.SHOW_LIVE_IN_FREE_COURSES;
    }

    public String getPLAY_PROCESSING_VIDEOS() {
        return this.PLAY_PROCESSING_VIDEOS;
    }

    public String getVIDEO_QUIZ_ENABLED() {
        return this.VIDEO_QUIZ_ENABLED;
    }

    public String getVOD_COURSES() {
        return this.VOD_COURSES;
    }

    public String getSHOW_REQUEST_FORM_IN_MY_COURSES() {
        return this.SHOW_REQUEST_FORM_IN_MY_COURSES;
    }

    public String getCONFIG_PAID_COURSE_TABS() {
        return this.CONFIG_PAID_COURSE_TABS;
    }

    public String getVOD_TITLE() {
        return this.VOD_TITLE;
    }

    public String getRECORDED_TAB_NAME() {
        return this.RECORDED_TAB_NAME;
    }

    public String getENABLE_COURSE_VALIDITY() {
        return this.ENABLE_COURSE_VALIDITY;
    }

}
