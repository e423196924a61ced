package com.tornevo.core.model;

import java.io.Serializable;

public class FacultyDataModel implements Serializable {
    public String id;
    public String image;
    public String name;
    public String subject;

    public FacultyDataModel() {
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String getSubject() {
        return this.subject;
    }

}
