package com.tornevo.core.model;

import java.io.Serializable;

public class FreeClassModel implements Serializable {
    public String file_link;
    public String pdf_link;
    public String title;
    public String date_and_time;

    public FreeClassModel() {
    }

    public String getFile_link() {
        return this.file_link;
    }

    public String getPdf_link() {
        return this.pdf_link;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDate_and_time() {
        return this.date_and_time;
    }

}
