package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeChannelVideoSnippetModel implements Serializable {
    public String title;
    public YoutubeChannelVideoThumbnailModel youtubeChannelVideoThumbnailModel;

    public YoutubeChannelVideoSnippetModel() {
    }

    public String getTitle() {
        return this.title;
    }

    public YoutubeChannelVideoThumbnailModel getYoutubeChannelVideoThumbnailModel() {
        return this.youtubeChannelVideoThumbnailModel;
    }

}
