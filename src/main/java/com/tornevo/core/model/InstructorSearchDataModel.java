package com.tornevo.core.model;

import java.io.Serializable;

public class InstructorSearchDataModel implements Serializable {
    public String id;
    public String name;
    public String subject;
    public String image;
    public String picture;

    public InstructorSearchDataModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getImage() {
        return this.image;
    }

    public String getPicture() {
        return this.picture;
    }

}
