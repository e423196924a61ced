package com.tornevo.core.model;

import java.io.Serializable;

public class LiveAdminPinnedModel implements Serializable {

    public LiveAdminPinnedModel() {
    }

}
