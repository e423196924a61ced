package com.tornevo.core.model;

import java.io.Serializable;

public class S3GenerationModel implements Serializable {
    public String file_name;
    public String folder;

    public S3GenerationModel() {
    }

}
