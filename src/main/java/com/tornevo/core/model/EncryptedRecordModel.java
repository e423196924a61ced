package com.tornevo.core.model;

import java.io.Serializable;

public class EncryptedRecordModel implements Serializable {
    public String quality;

    public EncryptedRecordModel() {
    }

    public String getQuality() {
        return this.quality;
    }

}
