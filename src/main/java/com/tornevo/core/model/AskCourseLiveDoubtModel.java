package com.tornevo.core.model;

import java.io.Serializable;

public class AskCourseLiveDoubtModel implements Serializable {

    public AskCourseLiveDoubtModel() {
    }

}
