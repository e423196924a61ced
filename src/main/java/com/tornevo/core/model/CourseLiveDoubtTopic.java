package com.tornevo.core.model;

import java.io.Serializable;

public class CourseLiveDoubtTopic implements Serializable {

    public CourseLiveDoubtTopic() {
    }

}
