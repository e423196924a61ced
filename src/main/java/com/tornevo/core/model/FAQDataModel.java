package com.tornevo.core.model;

import java.io.Serializable;

public class FAQDataModel implements Serializable {
    public String answer;
    public String question;

    public FAQDataModel() {
    }

    public String getAnswer() {
        return this.answer;
    }

    public String getQuestion() {
        return this.question;
    }

}
