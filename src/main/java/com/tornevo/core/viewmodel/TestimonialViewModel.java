package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.BaseView;

/** Posts a testimonial (rating and review) for the user. */
public class TestimonialViewModel extends BaseViewModel {
    public TestimonialViewModel(Application application) {
        super(application);
    }

    public void postTestimonial(String userId, int rating, String testimonial, BaseView view) {
        post(getApi().insertTestimonial(userId, rating, testimonial), view);
    }
}
