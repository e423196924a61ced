package com.tornevo.core.model;

import java.io.Serializable;

public class PollLeaderboardModel implements Serializable {
    public String score;
    public String name;

    public PollLeaderboardModel() {
    }

    public String getScore() {
        return this.score;
    }

    public String getName() {
        return this.name;
    }

}
