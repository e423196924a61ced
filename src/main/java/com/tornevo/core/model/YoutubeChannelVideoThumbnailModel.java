package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeChannelVideoThumbnailModel implements Serializable {
    public YoutubeChannelVideoThumbnailMedium youtubeChannelVideoThumbnailMedium;

    public YoutubeChannelVideoThumbnailModel() {
    }

    public YoutubeChannelVideoThumbnailMedium getYoutubeChannelVideoThumbnailMedium() {
        return this.youtubeChannelVideoThumbnailMedium;
    }

}
