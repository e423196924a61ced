package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OverviewEntity implements Serializable {
    public int totalTimeConsumed;
    public float correct;
    public double score;
    public float incorrect;
    public int correctAnswerTimeConsumed;
    public int unAttemptedAnswerTimeConsumed;
    public float unattempted;
    public int wrongAnswerTimeConsumed;
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;
    public int total;

    public OverviewEntity() {
    }

}
