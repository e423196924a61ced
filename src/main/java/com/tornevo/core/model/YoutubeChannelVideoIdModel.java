package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeChannelVideoIdModel implements Serializable {
    public String videoId;

    public YoutubeChannelVideoIdModel() {
    }

    public String getVideoId() {
        return this.videoId;
    }

}
