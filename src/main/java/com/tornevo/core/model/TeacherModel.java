package com.tornevo.core.model;

import java.io.Serializable;

public class TeacherModel implements Serializable {
    public String name;

    public TeacherModel() {
    }

}
