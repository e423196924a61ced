package com.tornevo.core.model;

import java.io.Serializable;

public class AllConceptModel implements Serializable {
    public String conceptid;

    public AllConceptModel() {
    }

    public String getConceptid() {
        return this.conceptid;
    }

    public String concept_name;

    public String getConcept_name() {
        return this.concept_name;
    }

}
