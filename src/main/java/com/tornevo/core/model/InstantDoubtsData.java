package com.tornevo.core.model;

import java.io.Serializable;

public class InstantDoubtsData implements Serializable {

    public InstantDoubtsData() {
    }

}
