package app.images;

import android.widget.ImageView;

/** Loads a picture, given by its url, into an ImageView (chat avatars and images). */
public interface ImageLoadCallback {
    void loadImage(ImageView imageView, String url);
}
