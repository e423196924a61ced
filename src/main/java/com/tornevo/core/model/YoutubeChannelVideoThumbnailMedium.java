package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeChannelVideoThumbnailMedium implements Serializable {
    public String url;

    public YoutubeChannelVideoThumbnailMedium() {
    }

    public String getUrl() {
        return this.url;
    }

}
