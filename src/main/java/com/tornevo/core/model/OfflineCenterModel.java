package com.tornevo.core.model;

import java.io.Serializable;

public class OfflineCenterModel implements Serializable {
    public String offlineCenter;

    public OfflineCenterModel() {
    }

    public String getOfflineCenter() {
        return this.offlineCenter;
    }

}
