package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SectionModel implements Serializable {
    public String certificate;
    public String title;
    public ArrayList<YoutubeClassExamListModel> list;

    public SectionModel() {
    }

    public String getCertificate() {
        return this.certificate;
    }

    public String getTitle() {
        return this.title;
    }

    public ArrayList<YoutubeClassExamListModel> getList() {
        return this.list;
    }

    public SectionModel(String title, ArrayList<YoutubeClassExamListModel> list) {
        this.title = title;
        this.list = list;
    }

}
