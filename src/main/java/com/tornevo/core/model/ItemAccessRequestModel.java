package com.tornevo.core.model;

import java.io.Serializable;

public class ItemAccessRequestModel implements Serializable {
    public String user_id;
    public String item_id;
    public String item_type;

    public ItemAccessRequestModel() {
    }

}
