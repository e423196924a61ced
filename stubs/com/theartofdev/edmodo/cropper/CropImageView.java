// Stand-in for Android-Image-Cropper's CropImageView: shows the picture to crop; holds the option enums and the crop result.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CropImageView extends FrameLayout {
    public enum Guidelines { OFF, ON_TOUCH, ON }
    public enum CropShape { RECTANGLE, OVAL }
    public enum ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }

    /** The crop result (CropResult under its shrunk name): a the source uri, b the cropped image's uri, c the error. */
    public static class b_2 {
        public Uri a;
        public Uri b;
        public Exception c;

        public b_2(Uri original, Uri uri, Exception error) {
            this.a = original;
            this.b = uri;
            this.c = error;
        }

        public Uri getOriginalUri() { return a; }
        public Uri getUri() { return b; }
        public Exception getError() { return c; }
        public boolean isSuccessful() { return c == null; }
    }

    public static class CropResult extends b_2 {
        public CropResult(Uri original, Uri uri, Exception error) { super(original, uri, error); }
    }

    public final ImageView image;
    public Uri imageUri;

    public CropImageView(Context context) { this(context, null); }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUriAsync(Uri uri) {
        this.imageUri = uri;
        image.setImageURI(uri);
    }
}
