package com.tornevo.core.model;

import java.io.Serializable;

public class Checksum implements Serializable {

    public Checksum() {
    }

}
