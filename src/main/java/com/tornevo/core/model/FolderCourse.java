package com.tornevo.core.model;

import java.io.Serializable;

public class FolderCourse implements Serializable {
    public String FC_ALL_DOUBTS_TITLE;
    public String FC_DEMO;
    public String FC_DEMO_TITLE;
    public String FC_FEED_TITLE;
    public String FC_GROUPS_TITLE;
    public String FC_LIVE_DOUBTS_TITLE;
    public String FC_LIVE_UPCOMING_TITLE;
    public String FC_MY_DOUBTS_TITLE;
    public String FC_ONLY_UPCOMING_TITLE;
    public String FC_QUIZ_TITLE;
    public String FC_RECORDED_TITLE;
    public String FC_RECORDED_UPCOMING_TITLE;
    public String FC_TELEGRAM_TITLE;
    public String FC_TEST_TITLE;
    public String FC_VIDEO_DOUBTS_TITLE;
    public String FC_WEB_TITLE;

    public FolderCourse() {
    }

    public String getFC_ALL_DOUBTS_TITLE() {
        return this.FC_ALL_DOUBTS_TITLE;
    }

    public String getFC_DEMO() {
        return this.FC_DEMO;
    }

    public String getFC_DEMO_TITLE() {
        return this.FC_DEMO_TITLE;
    }

    public String getFC_FEED_TITLE() {
        return this.FC_FEED_TITLE;
    }

    public String getFC_GROUPS_TITLE() {
        return this.FC_GROUPS_TITLE;
    }

    public String getFC_LIVE_DOUBTS_TITLE() {
        return this.FC_LIVE_DOUBTS_TITLE;
    }

    public String getFC_LIVE_UPCOMING_TITLE() {
        return this.FC_LIVE_UPCOMING_TITLE;
    }

    public String getFC_MY_DOUBTS_TITLE() {
        return this.FC_MY_DOUBTS_TITLE;
    }

    public String getFC_ONLY_UPCOMING_TITLE() {
        return this.FC_ONLY_UPCOMING_TITLE;
    }

    public String getFC_QUIZ_TITLE() {
        return this.FC_QUIZ_TITLE;
    }

    public String getFC_RECORDED_TITLE() {
        return this.FC_RECORDED_TITLE;
    }

    public String getFC_RECORDED_UPCOMING_TITLE() {
        return this.FC_RECORDED_UPCOMING_TITLE;
    }

    public String getFC_TELEGRAM_TITLE() {
        return this.FC_TELEGRAM_TITLE;
    }

    public String getFC_TEST_TITLE() {
        return this.FC_TEST_TITLE;
    }

    public String getFC_VIDEO_DOUBTS_TITLE() {
        return this.FC_VIDEO_DOUBTS_TITLE;
    }

    public String getFC_WEB_TITLE() {
        return this.FC_WEB_TITLE;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public FolderCourse(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16, String v17, String v18, String v19, String v20, String v21, String v22, String v23, String v24, String v25, String v26, String v27, String v28, String v29, String v30, String v31, String v32, String v33, String v34, String v35, String v36, String v37, String v38, String v39, String v40, String v41, String v42, String v43, String v44) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32, v33, v34, v35, v36, v37, v38, v39, v40, v41, v42, v43, v44};
    }

}
