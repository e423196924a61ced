package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.binding.NoNetworkBinding;
import app.listeners.ClickDispatcher;
import app.util.UserSession;
import com.tornevo.core.viewmodel.TestimonialViewModel;

/** Testimonial screen: the user rates the app and writes a review; submit posts it (ClickDispatcher case 4). */
public class TestimonialActivity extends BaseViewActivity {
    public UserSession loginManager;
    public NoNetworkBinding binding;
    public TestimonialViewModel testimonialViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = setContentContainer(getTitleExtra("Testimonial"));
        loginManager = UserSession.getInstance();
        testimonialViewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
        binding = NoNetworkBinding.inflate(getLayoutInflater());
        ((TextView) binding.titleView).setText("Rate your experience");
        container.addView(binding.getRoot());
        ((View) binding.submitButton).setOnClickListener(new ClickDispatcher(this, 4));
    }
}
