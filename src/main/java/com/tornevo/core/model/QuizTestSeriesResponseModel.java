package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuizTestSeriesResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<QuizTestSeriesDataModel> data;

    public QuizTestSeriesResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<QuizTestSeriesDataModel> getData() {
        return this.data;
    }

}
