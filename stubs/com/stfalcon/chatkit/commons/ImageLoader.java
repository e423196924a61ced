// Stand-in for ChatKit's ImageLoader (loads an avatar or picture url into an ImageView).
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
