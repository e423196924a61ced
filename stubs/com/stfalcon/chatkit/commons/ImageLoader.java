// Stand-in for ChatKit's ImageLoader (loads an avatar or picture url into an ImageView), under the shrunk name its users implement.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void d(ImageView imageView, String url);
}
