package com.tornevo.core.model;

import java.io.Serializable;

public class PDFNotesDynamicDataModel implements Serializable {
    public String category;

    public PDFNotesDynamicDataModel() {
    }

    public String getCategory() {
        return this.category;
    }

}
