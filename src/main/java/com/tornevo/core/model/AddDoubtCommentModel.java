package com.tornevo.core.model;

import java.io.Serializable;

public class AddDoubtCommentModel implements Serializable {
    public String text;

    public AddDoubtCommentModel() {
    }

}
