package com.tornevo.core.activity;

import android.os.Bundle;

/** Approved Testimonials screen; reads the extras testimonial. */
public class ApprovedTestimonialsActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Approved Testimonials"));
        showMessage(getTitleExtra("Approved Testimonials"));
    }
}
