package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class JobNotificationResponse implements Serializable {
    public int status;
    public String message;
    public ArrayList<JobNotification> data;

    public JobNotificationResponse() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<JobNotification> getData() {
        return this.data;
    }

}
