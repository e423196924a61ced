package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeDataApiModel implements Serializable {

    public YoutubeDataApiModel() {
    }

}
