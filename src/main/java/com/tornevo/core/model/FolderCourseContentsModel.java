package com.tornevo.core.model;

import java.io.Serializable;

public class FolderCourseContentsModel implements Serializable {
    public String id;

    public FolderCourseContentsModel() {
    }

    public String getId() {
        return this.id;
    }

}
