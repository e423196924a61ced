package com.tornevo.core.model;

import java.io.Serializable;

public class ReattemptTestModel implements Serializable {
    public String test_id;
    public String user_id;

    public ReattemptTestModel() {
    }

}
