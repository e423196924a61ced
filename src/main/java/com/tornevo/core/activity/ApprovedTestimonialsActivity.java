package com.tornevo.core.activity;

import android.os.Bundle;

/** Approved Testimonials screen: the testimonial card picked (extra "testimonial"): who wrote it, the rating and the whole text. */
public class ApprovedTestimonialsActivity extends BaseViewActivity {
    public com.tornevo.core.model.TestimonialsDataModel testimonial;
    public android.widget.TextView nameView;
    public android.widget.RatingBar ratingBar;
    public android.widget.TextView testimonialView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        android.widget.FrameLayout frame = setContentContainer(getTitleExtra("Approved Testimonials"));
        testimonial = (com.tornevo.core.model.TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        if (testimonial == null) {
            showMessage("No testimonial");
            return;
        }
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        android.widget.LinearLayout column = new android.widget.LinearLayout(this);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        android.widget.ImageView photo = new android.widget.ImageView(this);
        if (!app.util.AppUtils.isNullOrEmpty(testimonial.getImage())) {
            com.bumptech.glide.Glide.with(this).load(testimonial.getImage()).into(photo);
        }
        column.addView(photo);
        nameView = new android.widget.TextView(this);
        nameView.setTextSize(18);
        nameView.setText(testimonial.getName());
        column.addView(nameView);
        ratingBar = new android.widget.RatingBar(this, null, android.R.attr.ratingBarStyleSmall);
        ratingBar.setNumStars(5);
        ratingBar.setIsIndicator(true);
        try {
            ratingBar.setRating(Float.parseFloat(testimonial.getRating()));
        } catch (Exception e) {
            ratingBar.setRating(0f);
        }
        column.addView(ratingBar, new android.widget.LinearLayout.LayoutParams(-2, -2));
        testimonialView = new android.widget.TextView(this);
        testimonialView.setText(testimonial.getTestimonial());
        column.addView(testimonialView);
        android.widget.ScrollView scroll = new android.widget.ScrollView(this);
        scroll.addView(column);
        frame.addView(scroll);
    }
}
