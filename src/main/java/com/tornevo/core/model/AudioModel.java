package com.tornevo.core.model;

import java.io.Serializable;

public class AudioModel implements Serializable {
    public String title;
    public String dateAndTime;
    public String decryptedDownloadLink;
    public String id;

    public AudioModel() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getDateAndTime() {
        return this.dateAndTime;
    }

    public String getDecryptedDownloadLink() {
        return this.decryptedDownloadLink;
    }

    public String getId() {
        return this.id;
    }

}
