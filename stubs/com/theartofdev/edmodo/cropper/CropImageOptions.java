// Stand-in for Android-Image-Cropper's CropImageOptions (the settings of one crop), passed to CropImageActivity.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public CropImageView.ScaleType scaleType = CropImageView.ScaleType.FIT_CENTER;
    /** Whether the crop window shows. */
    public boolean showCropOverlay = true;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean allowRotation = true;
    public boolean allowFlipping = true;
    public boolean autoZoomEnabled = true;
    public float initialCropWindowPaddingRatio = 0.1f;
    public int minCropResultWidth = 40;
    public int minCropResultHeight = 40;
    public int maxCropResultWidth = 99999;
    public int maxCropResultHeight = 99999;
    public int outputCompressQuality = 90;

    public CropImageOptions() { }

    public void validate() {
        if (initialCropWindowPaddingRatio < 0 || initialCropWindowPaddingRatio >= 0.5f)
            throw new IllegalArgumentException("Cannot set initial crop window padding value to a number < 0 or >= 0.5");
        if (aspectRatioX <= 0 || aspectRatioY <= 0)
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        if (outputCompressQuality < 0 || outputCompressQuality > 100)
            throw new IllegalArgumentException("Cannot set output compress quality value outside 0-100");
        if (maxCropResultWidth < minCropResultWidth || maxCropResultHeight < minCropResultHeight)
            throw new IllegalArgumentException("Cannot set max crop result size smaller than the min");
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cropShape.ordinal());
        dest.writeInt(guidelines.ordinal());
        dest.writeInt(scaleType.ordinal());
        dest.writeInt(showCropOverlay ? 1 : 0);
        dest.writeInt(fixAspectRatio ? 1 : 0);
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(outputCompressQuality);
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions o = new CropImageOptions();
            o.cropShape = CropImageView.CropShape.values()[in.readInt()];
            o.guidelines = CropImageView.Guidelines.values()[in.readInt()];
            o.scaleType = CropImageView.ScaleType.values()[in.readInt()];
            o.showCropOverlay = in.readInt() == 1;
            o.fixAspectRatio = in.readInt() == 1;
            o.aspectRatioX = in.readInt();
            o.aspectRatioY = in.readInt();
            o.outputCompressQuality = in.readInt();
            return o;
        }

        @Override
        public CropImageOptions[] newArray(int size) { return new CropImageOptions[size]; }
    };
}
