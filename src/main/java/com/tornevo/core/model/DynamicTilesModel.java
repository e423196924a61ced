package com.tornevo.core.model;

import java.io.Serializable;

public class DynamicTilesModel implements Serializable {

    public DynamicTilesModel() {
    }

}
