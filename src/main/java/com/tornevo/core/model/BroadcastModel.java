package com.tornevo.core.model;

import java.io.Serializable;

public class BroadcastModel implements Serializable {

    public BroadcastModel() {
    }

}
