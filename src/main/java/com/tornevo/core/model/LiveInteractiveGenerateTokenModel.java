package com.tornevo.core.model;

import java.io.Serializable;

public class LiveInteractiveGenerateTokenModel implements Serializable {

    public LiveInteractiveGenerateTokenModel() {
    }

}
