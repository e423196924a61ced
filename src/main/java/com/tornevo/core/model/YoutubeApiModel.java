package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeApiModel implements Serializable {

    public YoutubeApiModel() {
    }

}
