package com.tornevo.core.model;

import java.io.Serializable;

public class TeacherModel implements Serializable {
    public String name;

    public String id;

    public TeacherModel() {
    }

    public TeacherModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return this.id; }

    public String getName() { return this.name; }

}
