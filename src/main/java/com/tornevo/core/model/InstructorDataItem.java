package com.tornevo.core.model;

import java.io.Serializable;

public class InstructorDataItem implements Serializable {
    public String id;
    public String name;
    public String picture;

    public InstructorDataItem() {
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPicture() {
        return this.picture;
    }

}
