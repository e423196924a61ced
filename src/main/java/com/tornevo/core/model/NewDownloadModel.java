package com.tornevo.core.model;

import java.io.Serializable;

public class NewDownloadModel implements Serializable {
    public String downloadLink;
    public String encryption;
    public String savedPath;
    public String id;
    public String courseId;
    public String key;
    public String name;
    public String saveFlag;
    public String type;

    public NewDownloadModel() {
    }

    public String getDownloadLink() {
        return this.downloadLink;
    }

    public String getEncryption() {
        return this.encryption;
    }

    public String getSavedPath() {
        return this.savedPath;
    }

    public String getId() {
        return this.id;
    }

}
