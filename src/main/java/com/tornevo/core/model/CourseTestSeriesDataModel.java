package com.tornevo.core.model;

import java.io.Serializable;

public class CourseTestSeriesDataModel implements Serializable {
    public String id;
    public String title;
    public String logo;
    /** The series' price as the test series list answers it; the opened series (kept as the selected test series) reads them too. */
    public String price;
    public String offerPrice;
    public String isPaid;

    public CourseTestSeriesDataModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getPrice() {
        return this.price;
    }

    public String getOfferPrice() {
        return this.offerPrice;
    }

    public String getIsPaid() {
        return this.isPaid;
    }

}
