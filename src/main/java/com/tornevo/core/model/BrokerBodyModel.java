package com.tornevo.core.model;

import java.io.Serializable;

public class BrokerBodyModel implements Serializable {
    public String brokerId;
    public String brokerName;
    public String itemId;
    public String itemType;

    public BrokerBodyModel() {
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

}
