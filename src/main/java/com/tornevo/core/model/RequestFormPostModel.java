package com.tornevo.core.model;

import java.io.Serializable;

public class RequestFormPostModel implements Serializable {

    public RequestFormPostModel() {
    }

}
