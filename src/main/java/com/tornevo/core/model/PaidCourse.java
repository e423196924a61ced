package com.tornevo.core.model;

import java.io.Serializable;

public class PaidCourse implements Serializable {
    public String PC_LIVE_UPCOMING;
    public String PC_LIVE_UPCOMING_TITLE;
    public String PC_LIVE_UPCOMING_POSITION;
    public String PC_RECORDED;
    public String PC_RECORDED_TITLE;
    public String PC_RECORDED_POSITION;
    public String PC_RECORDED_UPCOMING;
    public String PC_RECORDED_UPCOMING_TITLE;
    public String PC_RECORDED_UPCOMING_POSITION;
    public String PC_TEST;
    public String PC_TEST_TITLE;
    public String PC_TEST_POSITION;
    public String PC_TELEGRAM;
    public String PC_TELEGRAM_TITLE;
    public String PC_TELEGRAM_POSITION;
    public String PC_ALL_DOUBTS;
    public String PC_ALL_DOUBTS_TITLE;
    public String PC_ALL_DOUBTS_POSITION;
    public String PC_MY_DOUBTS;
    public String PC_MY_DOUBTS_TITLE;
    public String PC_MY_DOUBTS_POSITION;
    public String PC_DEMO;
    public String PC_DEMO_TITLE;
    public String PC_DEMO_POSITION;
    public String PC_VOD;
    public String PC_VOD_TITLE;
    public String PC_VOD_POSITION;
    public String PC_FEED;
    public String PC_FEED_TITLE;
    public String PC_FEED_POSITION;
    public String PC_LIVE_DOUBTS;
    public String PC_LIVE_DOUBTS_TITLE;
    public String PC_LIVE_DOUBTS_POSITION;
    public String PC_VIDEO_DOUBTS;
    public String PC_VIDEO_DOUBTS_TITLE;
    public String PC_VIDEO_DOUBTS_POSITION;
    public String PC_QUIZ;
    public String PC_QUIZ_TITLE;
    public String PC_QUIZ_POSITION;
    public String PC_ONLY_UPCOMING;
    public String PC_ONLY_UPCOMING_TITLE;
    public String PC_ONLY_UPCOMING_POSITION;
    public String PC_GROUPS;
    public String PC_GROUPS_TITLE;
    public String PC_GROUPS_POSITION;

    public PaidCourse() {
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public PaidCourse(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16, String v17, String v18, String v19, String v20, String v21, String v22, String v23, String v24, String v25, String v26, String v27, String v28, String v29, String v30, String v31, String v32, String v33, String v34, String v35, String v36, String v37, String v38, String v39, String v40, String v41, String v42, String v43, String v44) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32, v33, v34, v35, v36, v37, v38, v39, v40, v41, v42, v43, v44};
        this.PC_LIVE_UPCOMING = v0;
        this.PC_LIVE_UPCOMING_TITLE = v1;
        this.PC_LIVE_UPCOMING_POSITION = v2;
        this.PC_RECORDED = v3;
        this.PC_RECORDED_TITLE = v4;
        this.PC_RECORDED_POSITION = v5;
        this.PC_RECORDED_UPCOMING = v6;
        this.PC_RECORDED_UPCOMING_TITLE = v7;
        this.PC_RECORDED_UPCOMING_POSITION = v8;
        this.PC_TEST = v9;
        this.PC_TEST_TITLE = v10;
        this.PC_TEST_POSITION = v11;
        this.PC_TELEGRAM = v12;
        this.PC_TELEGRAM_TITLE = v13;
        this.PC_TELEGRAM_POSITION = v14;
        this.PC_ALL_DOUBTS = v15;
        this.PC_ALL_DOUBTS_TITLE = v16;
        this.PC_ALL_DOUBTS_POSITION = v17;
        this.PC_MY_DOUBTS = v18;
        this.PC_MY_DOUBTS_TITLE = v19;
        this.PC_MY_DOUBTS_POSITION = v20;
        this.PC_DEMO = v21;
        this.PC_DEMO_TITLE = v22;
        this.PC_DEMO_POSITION = v23;
        this.PC_VOD = v24;
        this.PC_VOD_TITLE = v25;
        this.PC_VOD_POSITION = v26;
        this.PC_FEED = v27;
        this.PC_FEED_TITLE = v28;
        this.PC_FEED_POSITION = v29;
        this.PC_LIVE_DOUBTS = v30;
        this.PC_LIVE_DOUBTS_TITLE = v31;
        this.PC_LIVE_DOUBTS_POSITION = v32;
        this.PC_VIDEO_DOUBTS = v33;
        this.PC_VIDEO_DOUBTS_TITLE = v34;
        this.PC_VIDEO_DOUBTS_POSITION = v35;
        this.PC_QUIZ = v36;
        this.PC_QUIZ_TITLE = v37;
        this.PC_QUIZ_POSITION = v38;
        this.PC_ONLY_UPCOMING = v39;
        this.PC_ONLY_UPCOMING_TITLE = v40;
        this.PC_ONLY_UPCOMING_POSITION = v41;
        this.PC_GROUPS = v42;
        this.PC_GROUPS_TITLE = v43;
        this.PC_GROUPS_POSITION = v44;
    }

    public String getPC_LIVE_UPCOMING() {
        return this.PC_LIVE_UPCOMING;
    }

    public String getPC_LIVE_UPCOMING_TITLE() {
        return this.PC_LIVE_UPCOMING_TITLE;
    }

    public String getPC_LIVE_UPCOMING_POSITION() {
        return this.PC_LIVE_UPCOMING_POSITION;
    }

    public String getPC_RECORDED() {
        return this.PC_RECORDED;
    }

    public String getPC_RECORDED_TITLE() {
        return this.PC_RECORDED_TITLE;
    }

    public String getPC_RECORDED_POSITION() {
        return this.PC_RECORDED_POSITION;
    }

    public String getPC_RECORDED_UPCOMING() {
        return this.PC_RECORDED_UPCOMING;
    }

    public String getPC_RECORDED_UPCOMING_TITLE() {
        return this.PC_RECORDED_UPCOMING_TITLE;
    }

    public String getPC_RECORDED_UPCOMING_POSITION() {
        return this.PC_RECORDED_UPCOMING_POSITION;
    }

    public String getPC_TEST() {
        return this.PC_TEST;
    }

    public String getPC_TEST_TITLE() {
        return this.PC_TEST_TITLE;
    }

    public String getPC_TEST_POSITION() {
        return this.PC_TEST_POSITION;
    }

    public String getPC_TELEGRAM() {
        return this.PC_TELEGRAM;
    }

    public String getPC_TELEGRAM_TITLE() {
        return this.PC_TELEGRAM_TITLE;
    }

    public String getPC_TELEGRAM_POSITION() {
        return this.PC_TELEGRAM_POSITION;
    }

    public String getPC_ALL_DOUBTS() {
        return this.PC_ALL_DOUBTS;
    }

    public String getPC_ALL_DOUBTS_TITLE() {
        return this.PC_ALL_DOUBTS_TITLE;
    }

    public String getPC_ALL_DOUBTS_POSITION() {
        return this.PC_ALL_DOUBTS_POSITION;
    }

    public String getPC_MY_DOUBTS() {
        return this.PC_MY_DOUBTS;
    }

    public String getPC_MY_DOUBTS_TITLE() {
        return this.PC_MY_DOUBTS_TITLE;
    }

    public String getPC_MY_DOUBTS_POSITION() {
        return this.PC_MY_DOUBTS_POSITION;
    }

    public String getPC_DEMO() {
        return this.PC_DEMO;
    }

    public String getPC_DEMO_TITLE() {
        return this.PC_DEMO_TITLE;
    }

    public String getPC_DEMO_POSITION() {
        return this.PC_DEMO_POSITION;
    }

    public String getPC_VOD() {
        return this.PC_VOD;
    }

    public String getPC_VOD_TITLE() {
        return this.PC_VOD_TITLE;
    }

    public String getPC_VOD_POSITION() {
        return this.PC_VOD_POSITION;
    }

    public String getPC_FEED() {
        return this.PC_FEED;
    }

    public String getPC_FEED_TITLE() {
        return this.PC_FEED_TITLE;
    }

    public String getPC_FEED_POSITION() {
        return this.PC_FEED_POSITION;
    }

    public String getPC_LIVE_DOUBTS() {
        return this.PC_LIVE_DOUBTS;
    }

    public String getPC_LIVE_DOUBTS_TITLE() {
        return this.PC_LIVE_DOUBTS_TITLE;
    }

    public String getPC_LIVE_DOUBTS_POSITION() {
        return this.PC_LIVE_DOUBTS_POSITION;
    }

    public String getPC_VIDEO_DOUBTS() {
        return this.PC_VIDEO_DOUBTS;
    }

    public String getPC_VIDEO_DOUBTS_TITLE() {
        return this.PC_VIDEO_DOUBTS_TITLE;
    }

    public String getPC_VIDEO_DOUBTS_POSITION() {
        return this.PC_VIDEO_DOUBTS_POSITION;
    }

    public String getPC_QUIZ() {
        return this.PC_QUIZ;
    }

    public String getPC_QUIZ_TITLE() {
        return this.PC_QUIZ_TITLE;
    }

    public String getPC_QUIZ_POSITION() {
        return this.PC_QUIZ_POSITION;
    }

    public String getPC_ONLY_UPCOMING() {
        return this.PC_ONLY_UPCOMING;
    }

    public String getPC_ONLY_UPCOMING_TITLE() {
        return this.PC_ONLY_UPCOMING_TITLE;
    }

    public String getPC_ONLY_UPCOMING_POSITION() {
        return this.PC_ONLY_UPCOMING_POSITION;
    }

    public String getPC_GROUPS() {
        return this.PC_GROUPS;
    }

    public String getPC_GROUPS_TITLE() {
        return this.PC_GROUPS_TITLE;
    }

    public String getPC_GROUPS_POSITION() {
        return this.PC_GROUPS_POSITION;
    }

}
