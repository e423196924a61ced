package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeChannelVideoItemModel implements Serializable {
    public YoutubeChannelVideoSnippetModel youtubeChannelVideoSnippetModel;
    public YoutubeChannelVideoIdModel id;

    public YoutubeChannelVideoItemModel() {
    }

    public YoutubeChannelVideoSnippetModel getYoutubeChannelVideoSnippetModel() {
        return this.youtubeChannelVideoSnippetModel;
    }

    public YoutubeChannelVideoIdModel getId() {
        return this.id;
    }

}
