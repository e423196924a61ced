package com.tornevo.core.model;

import java.io.Serializable;

public class TestimonialsDataModel implements Serializable {
    public String image;
    public String name;
    public String rating;
    public String testimonial;

    public TestimonialsDataModel() {
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String getRating() {
        return this.rating;
    }

    public String getTestimonial() {
        return this.testimonial;
    }

}
