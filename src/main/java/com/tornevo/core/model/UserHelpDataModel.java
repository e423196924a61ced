package com.tornevo.core.model;

import java.io.Serializable;

public class UserHelpDataModel implements Serializable {
    public String photo;
    public String response;
    public String dateTime;
    public String issue;
    public String reasonSelect;
    public String userName;

    public UserHelpDataModel() {
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getResponse() {
        return this.response;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public String getIssue() {
        return this.issue;
    }

    public String getReasonSelect() {
        return this.reasonSelect;
    }

    public String getUserName() {
        return this.userName;
    }

}
