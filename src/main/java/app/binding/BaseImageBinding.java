/*
 * Hands the root view to the data-binding base class and keeps one image view for callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public BaseImageBinding(View root, ImageView imageView) {
        super(root);
        this.imageView = imageView;
    }
}
