package com.tornevo.core.activity;

import android.os.Bundle;
import app.util.UserSession;
import com.tornevo.core.viewmodel.TestimonialViewModel;

/** Testimonial screen. */
public class TestimonialActivity extends BaseViewActivity {
    public UserSession loginManager;
    public Object binding;
    public TestimonialViewModel testimonialViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Testimonial"));
        showMessage(getTitleExtra("Testimonial"));
    }
}
