package com.tornevo.core.model;

import java.io.Serializable;

public class UserSessionModel implements Serializable {

    public UserSessionModel() {
    }

}
