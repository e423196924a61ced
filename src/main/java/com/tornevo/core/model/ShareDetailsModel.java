package com.tornevo.core.model;

import java.io.Serializable;

public class ShareDetailsModel implements Serializable {

    public ShareDetailsModel() {
    }

}
