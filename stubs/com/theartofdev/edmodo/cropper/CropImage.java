// Stand-in for Android-Image-Cropper's CropImage: builds the intent that opens CropImageActivity and reads its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    private CropImage() { }

    public static ActivityBuilder activity() { return new ActivityBuilder(null); }

    public static ActivityBuilder activity(Uri uri) { return new ActivityBuilder(uri); }

    public static CropImageView.CropResult getActivityResult(Intent data) {
        if (data == null) return null;
        Uri original = null;
        Bundle bundle = data.getBundleExtra(CROP_IMAGE_EXTRA_BUNDLE);
        if (bundle != null) original = bundle.getParcelable(CROP_IMAGE_EXTRA_SOURCE);
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
        if (uri == null) uri = data.getData();
        Exception error = uri == null ? new IllegalStateException("no cropped image") : null;
        return new CropImageView.CropResult(original, uri, error);
    }

    public static final class ActivityBuilder {
        public final Uri source;
        public final CropImageOptions options = new CropImageOptions();

        ActivityBuilder(Uri source) { this.source = source; }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines g) { options.guidelines = g; return this; }
        public ActivityBuilder setCropShape(CropImageView.CropShape s) { options.cropShape = s; return this; }
        public ActivityBuilder setScaleType(CropImageView.ScaleType s) { options.scaleType = s; return this; }
        public ActivityBuilder setAllowRotation(boolean b) { options.allowRotation = b; return this; }
        public ActivityBuilder setAllowFlipping(boolean b) { options.allowFlipping = b; return this; }
        public ActivityBuilder setInitialCropWindowPaddingRatio(float r) { options.initialCropWindowPaddingRatio = r; return this; }
        public ActivityBuilder setMinCropResultSize(int w, int h) { options.minCropResultWidth = w; options.minCropResultHeight = h; return this; }
        public ActivityBuilder setMaxCropResultSize(int w, int h) { options.maxCropResultWidth = w; options.maxCropResultHeight = h; return this; }
        public ActivityBuilder setAspectRatio(int x, int y) { options.aspectRatioX = x; options.aspectRatioY = y; options.fixAspectRatio = true; return this; }
        public ActivityBuilder setFixAspectRatio(boolean b) { options.fixAspectRatio = b; return this; }
        public ActivityBuilder setOutputCompressQuality(int q) { options.outputCompressQuality = q; return this; }
        public ActivityBuilder setAutoZoomEnabled(boolean b) { options.autoZoomEnabled = b; return this; }

        public Intent getIntent(Context context) {
            options.validate();
            Intent intent = new Intent();
            intent.setClass(context, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(CROP_IMAGE_EXTRA_SOURCE, source);
            bundle.putParcelable(CROP_IMAGE_EXTRA_OPTIONS, options);
            intent.putExtra(CROP_IMAGE_EXTRA_BUNDLE, bundle);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
