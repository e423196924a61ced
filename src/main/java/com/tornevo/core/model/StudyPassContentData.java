package com.tornevo.core.model;

import java.io.Serializable;

public class StudyPassContentData implements Serializable {

    public StudyPassContentData() {
    }

}
