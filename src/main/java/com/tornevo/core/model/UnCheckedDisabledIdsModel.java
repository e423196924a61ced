package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Ids of disabled courses (normal and folder-wise) whose downloads the user has not checked yet. */
public class UnCheckedDisabledIdsModel implements Serializable {
    public List<String> normal_courses = new ArrayList<>();
    public List<String> folder_wise_courses = new ArrayList<>();

    public UnCheckedDisabledIdsModel() {
    }

    public List<String> getNormal_courses() {
        return this.normal_courses;
    }

    public List<String> getFolder_wise_courses() {
        return this.folder_wise_courses;
    }
}
