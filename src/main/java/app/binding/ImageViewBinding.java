/*
 * Data-binding base class that keeps a direct reference to one ImageView and hands the containing
 * view to ViewDataBinding as its root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ImageViewBinding(View imageContainer, ImageView imageView) {
        super(imageContainer);
        this.imageView = imageView;
    }
}
