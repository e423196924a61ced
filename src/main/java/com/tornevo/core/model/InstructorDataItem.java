package com.tornevo.core.model;

import java.io.Serializable;

public class InstructorDataItem implements Serializable {
    public String id;
    public String name;
    public String picture;

    public InstructorDataItem() {
    }

    public InstructorDataItem(String name, String id, String picture) {
        this.name = name;
        this.id = id;
        this.picture = picture;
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
