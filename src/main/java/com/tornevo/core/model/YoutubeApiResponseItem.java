package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeApiResponseItem implements Serializable {
    public String APIKEY;

    public YoutubeApiResponseItem() {
    }

    public String getAPIKEY() {
        return this.APIKEY;
    }

}
