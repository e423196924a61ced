package com.tornevo.core.model;

import java.io.Serializable;

public class StudyMaterial implements Serializable {
    public String EBOOKS_IN_STUDY_MATERIAL;
    public String EBOOKS_IN_STUDY_MATERIAL_NAME;
    public String EBOOKS_IN_STUDY_MATERIAL_POSITION;
    public String EXTRA_FIELDS_IN_BOOK_ORDER;
    public String GRID_LAYOUT_IN_EXTERNAL_BOOKS;
    public String GRID_LAYOUT_IN_STORE;
    public String NOTES_IN_STUDY_MATERIAL;
    public String NOTES_IN_STUDY_MATERIAL_NAME;
    public String NOTES_IN_STUDY_MATERIAL_POSITION;
    public String PDF_IN_STUDY_MATERIAL;
    public String STORE_IN_STUDY_MATERIAL;
    public String STORE_IN_STUDY_MATERIAL_NAME;
    public String STORE_IN_STUDY_MATERIAL_POSITION;
    public String STUDY_MATERIAL_SEARCH;
    public String STUDY_MATERIAL_SYLLABUS;
    public String STUDY_MATERIAL_SYLLABUS_NAME;
    public String STUDY_MATERIAL_SYLLABUS_POSITION;
    public String WEB_STORE_IN_STUDY_MATERIAL;
    public String WEB_STORE_IN_STUDY_MATERIAL_NAME;
    public String WEB_STORE_IN_STUDY_MATERIAL_POSITION;

    public StudyMaterial() {
    }

    public String getEBOOKS_IN_STUDY_MATERIAL() {
        return this.EBOOKS_IN_STUDY_MATERIAL;
    }

    public String getEBOOKS_IN_STUDY_MATERIAL_NAME() {
        return this.EBOOKS_IN_STUDY_MATERIAL_NAME;
    }

    public String getEBOOKS_IN_STUDY_MATERIAL_POSITION() {
        return this.EBOOKS_IN_STUDY_MATERIAL_POSITION;
    }

    public String getEXTRA_FIELDS_IN_BOOK_ORDER() {
        return this.EXTRA_FIELDS_IN_BOOK_ORDER;
    }

    public String getGRID_LAYOUT_IN_EXTERNAL_BOOKS() {
        return this.GRID_LAYOUT_IN_EXTERNAL_BOOKS;
    }

    public String getGRID_LAYOUT_IN_STORE() {
        return this.GRID_LAYOUT_IN_STORE;
    }

    public String getNOTES_IN_STUDY_MATERIAL() {
        return this.NOTES_IN_STUDY_MATERIAL;
    }

    public String getNOTES_IN_STUDY_MATERIAL_NAME() {
        return this.NOTES_IN_STUDY_MATERIAL_NAME;
    }

    public String getNOTES_IN_STUDY_MATERIAL_POSITION() {
        return this.NOTES_IN_STUDY_MATERIAL_POSITION;
    }

    public String getPDF_IN_STUDY_MATERIAL() {
        return this.PDF_IN_STUDY_MATERIAL;
    }

    public String getSTORE_IN_STUDY_MATERIAL() {
        return this.STORE_IN_STUDY_MATERIAL;
    }

    public String getSTORE_IN_STUDY_MATERIAL_NAME() {
        return this.STORE_IN_STUDY_MATERIAL_NAME;
    }

    public String getSTORE_IN_STUDY_MATERIAL_POSITION() {
        return this.STORE_IN_STUDY_MATERIAL_POSITION;
    }

    public String getSTUDY_MATERIAL_SEARCH() {
        return this.STUDY_MATERIAL_SEARCH;
    }

    public String getSTUDY_MATERIAL_SYLLABUS() {
        return this.STUDY_MATERIAL_SYLLABUS;
    }

    public String getSTUDY_MATERIAL_SYLLABUS_NAME() {
        return this.STUDY_MATERIAL_SYLLABUS_NAME;
    }

    public String getSTUDY_MATERIAL_SYLLABUS_POSITION() {
        return this.STUDY_MATERIAL_SYLLABUS_POSITION;
    }

    public String getWEB_STORE_IN_STUDY_MATERIAL() {
        return this.WEB_STORE_IN_STUDY_MATERIAL;
    }

    public String getWEB_STORE_IN_STUDY_MATERIAL_NAME() {
        return this.WEB_STORE_IN_STUDY_MATERIAL_NAME;
    }

    public String getWEB_STORE_IN_STUDY_MATERIAL_POSITION() {
        return this.WEB_STORE_IN_STUDY_MATERIAL_POSITION;
    }

    /** Default values in the order the configuration declares them; named settings come from the server's configuration. */
    public transient String[] defaults;

    public StudyMaterial(String v0, String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9, String v10, String v11, String v12, String v13, String v14, String v15, String v16, String v17, String v18, String v19) {
        this.defaults = new String[]{v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19};
    }

}
