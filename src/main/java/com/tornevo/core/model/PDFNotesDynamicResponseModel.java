package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PDFNotesDynamicResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<PDFNotesDynamicDataModel> data;

    public PDFNotesDynamicResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<PDFNotesDynamicDataModel> getData() {
        return this.data;
    }

}
