package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

/** Full Image View screen; shows the picture of the extra image (a doubt's photo, a record's image) in a zoomable view. */
public class FullImageViewActivity extends BaseViewActivity {
    public PhotoView imageView;
    public String imageUrl;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        imageUrl = getIntent().getStringExtra("image");
        imageView = new PhotoView(this);
        setContentContainer(getTitleExtra("")).addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(this).load(imageUrl).into(imageView);
    }
}
