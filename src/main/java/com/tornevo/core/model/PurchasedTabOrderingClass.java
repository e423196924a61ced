package com.tornevo.core.model;

import java.io.Serializable;

public class PurchasedTabOrderingClass implements Serializable {
    public boolean allDoubts;
    public boolean demoAsFirst;
    public boolean feed;
    public boolean groups;
    public boolean liveAndUpcoming;
    public boolean liveDoubts;
    public boolean myDoubts;
    public boolean onlyUpcoming;
    public boolean quiz;
    public boolean recorded;
    public boolean recordedUpcoming;
    public boolean telegram;
    public boolean test;
    public boolean videoDoubts;
    public boolean vodAsFirst;
    public boolean allDoubtsInFolder;
    public boolean liveAndUpcomingInFolder;
    public boolean myDoubtsInFolder;
    public boolean recordedInFolder;
    public boolean telegramInFolder;
    public boolean vodInFolder;
    public boolean web;

    public PurchasedTabOrderingClass() {
    }

    public PurchasedTabOrderingClass(boolean p0, boolean p1, boolean p2, boolean p3, boolean p4, boolean p5, boolean p6, boolean p7, boolean p8, boolean p9, boolean p10, boolean p11, boolean p12, boolean p13, boolean p14, boolean p15, boolean p16, boolean p17, boolean p18, boolean p19, boolean p20, boolean p21) {
    }

    public boolean getAllDoubts() {
        return this.allDoubts;
    }

    public boolean getDemoAsFirst() {
        return this.demoAsFirst;
    }

    public boolean getFeed() {
        return this.feed;
    }

    public boolean getGroups() {
        return this.groups;
    }

    public boolean getLiveAndUpcoming() {
        return this.liveAndUpcoming;
    }

    public boolean getLiveDoubts() {
        return this.liveDoubts;
    }

    public boolean getMyDoubts() {
        return this.myDoubts;
    }

    public boolean getOnlyUpcoming() {
        return this.onlyUpcoming;
    }

    public boolean getQuiz() {
        return this.quiz;
    }

    public boolean getRecorded() {
        return this.recorded;
    }

    public boolean getRecordedUpcoming() {
        return this.recordedUpcoming;
    }

    public boolean getTelegram() {
        return this.telegram;
    }

    public boolean getTest() {
        return this.test;
    }

    public boolean getVideoDoubts() {
        return this.videoDoubts;
    }

    public boolean getVodAsFirst() {
        return this.vodAsFirst;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public void setAllDoubts(boolean allDoubts) {
        this.allDoubts = allDoubts;
    }

    public void setAllDoubtsInFolder(boolean allDoubtsInFolder) {
        this.allDoubtsInFolder = allDoubtsInFolder;
    }

    public void setDemoAsFirst(boolean demoAsFirst) {
        this.demoAsFirst = demoAsFirst;
    }

    public void setFeed(boolean feed) {
        this.feed = feed;
    }

    public void setGroups(boolean groups) {
        this.groups = groups;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public void setLiveAndUpcomingInFolder(boolean liveAndUpcomingInFolder) {
        this.liveAndUpcomingInFolder = liveAndUpcomingInFolder;
    }

    public void setLiveDoubts(boolean liveDoubts) {
        this.liveDoubts = liveDoubts;
    }

    public void setMyDoubts(boolean myDoubts) {
        this.myDoubts = myDoubts;
    }

    public void setMyDoubtsInFolder(boolean myDoubtsInFolder) {
        this.myDoubtsInFolder = myDoubtsInFolder;
    }

    public void setOnlyUpcoming(boolean onlyUpcoming) {
        this.onlyUpcoming = onlyUpcoming;
    }

    public void setQuiz(boolean quiz) {
        this.quiz = quiz;
    }

    public void setRecordedInFolder(boolean recordedInFolder) {
        this.recordedInFolder = recordedInFolder;
    }

    public void setRecordedUpcoming(boolean recordedUpcoming) {
        this.recordedUpcoming = recordedUpcoming;
    }

    public void setTelegram(boolean telegram) {
        this.telegram = telegram;
    }

    public void setTelegramInFolder(boolean telegramInFolder) {
        this.telegramInFolder = telegramInFolder;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public void setVodAsFirst(boolean vodAsFirst) {
        this.vodAsFirst = vodAsFirst;
    }

    public void setVodInFolder(boolean vodInFolder) {
        this.vodInFolder = vodInFolder;
    }

    public void setWeb(boolean web) {
        this.web = web;
    }

    public void setVideoDoubts(boolean videoDoubts) {
        this.videoDoubts = videoDoubts;
    }

}
