package com.tornevo.core.model;

import java.io.Serializable;

public class AllTopicYoutubeClassModel implements Serializable {
    public String topicid;

    public AllTopicYoutubeClassModel() {
    }

    public String getTopicid() {
        return this.topicid;
    }

}
