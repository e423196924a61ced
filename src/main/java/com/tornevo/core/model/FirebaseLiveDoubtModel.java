package com.tornevo.core.model;

import java.io.Serializable;

public class FirebaseLiveDoubtModel implements Serializable {

    public FirebaseLiveDoubtModel() {
    }

}
