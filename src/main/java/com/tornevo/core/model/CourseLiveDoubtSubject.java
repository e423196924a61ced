package com.tornevo.core.model;

import java.io.Serializable;

public class CourseLiveDoubtSubject implements Serializable {

    public CourseLiveDoubtSubject() {
    }

}
