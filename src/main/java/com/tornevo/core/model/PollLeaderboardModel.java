package com.tornevo.core.model;

import java.io.Serializable;

public class PollLeaderboardModel implements Serializable {
    public int score;
    public String name;

    public PollLeaderboardModel() {
    }

    public int getScore() {
        return this.score;
    }

    public String getName() {
        return this.name;
    }

}
