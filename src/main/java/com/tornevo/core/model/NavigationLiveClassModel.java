package com.tornevo.core.model;

import java.io.Serializable;

public class NavigationLiveClassModel implements Serializable {

    public NavigationLiveClassModel() {
    }

}
