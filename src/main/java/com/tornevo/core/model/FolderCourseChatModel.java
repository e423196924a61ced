package com.tornevo.core.model;

import java.io.Serializable;

public class FolderCourseChatModel implements Serializable {

    public FolderCourseChatModel() {
    }

}
