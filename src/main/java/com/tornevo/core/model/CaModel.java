package com.tornevo.core.model;

import java.io.Serializable;

public class CaModel implements Serializable {
    public String pdfLink;
    public String title;
    public String id;
    public String type;

    public CaModel() {
    }

    public String getPdfLink() {
        return this.pdfLink;
    }

    public String getTitle() {
        return this.title;
    }

    public String getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

}
