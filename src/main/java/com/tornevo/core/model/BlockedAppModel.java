package com.tornevo.core.model;

import java.io.Serializable;

public class BlockedAppModel implements Serializable {
    public String name;
    public String packageName;

    public BlockedAppModel() {
    }

    public String getName() {
        return this.name;
    }

    public String getPackageName() {
        return this.packageName;
    }

}
