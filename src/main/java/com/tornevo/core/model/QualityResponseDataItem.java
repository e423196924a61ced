package com.tornevo.core.model;

import java.io.Serializable;

public class QualityResponseDataItem implements Serializable {

    public QualityResponseDataItem() {
    }

}
