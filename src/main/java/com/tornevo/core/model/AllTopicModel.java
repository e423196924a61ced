package com.tornevo.core.model;

import java.io.Serializable;

public class AllTopicModel implements Serializable {
    public String topicid;
    public String topic_logo;
    public String topic_name;

    public AllTopicModel() {
    }

    public String getTopicid() {
        return this.topicid;
    }

    public String getTopic_logo() {
        return this.topic_logo;
    }

    public String getTopic_name() {
        return this.topic_name;
    }

}
