package com.tornevo.core.model;

import java.io.Serializable;

public class RazorPayOrderModel implements Serializable {

    public RazorPayOrderModel() {
    }

}
