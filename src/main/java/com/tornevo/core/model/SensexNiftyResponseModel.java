package com.tornevo.core.model;

import java.util.ArrayList;

public class SensexNiftyResponseModel extends ArrayList<SensexNiftyResponseModelItem> {

    public SensexNiftyResponseModel() {
    }

}
