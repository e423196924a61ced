package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PDFNotesDynamicListResponseModel implements Serializable {
    public int status;
    public String message;
    public ArrayList<PDFNotesDynamicListDataModel> data;

    public PDFNotesDynamicListResponseModel() {
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<PDFNotesDynamicListDataModel> getData() {
        return this.data;
    }

}
