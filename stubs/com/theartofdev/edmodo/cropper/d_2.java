// Stand-in for Android-Image-Cropper's CropImage helpers under their shrunk class name: a(intent) reads the crop result.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;

public final class d_2 {
    private d_2() { }

    public static CropImageView.b_2 a(Intent data) {
        return CropImage.getActivityResult(data);
    }
}
