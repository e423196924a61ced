package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Data binding of other_purchase_list_item: a purchased item's image, name, description and action buttons. */
public abstract class DataBindingBase extends ViewDataBinding {
    public final MaterialButton downloadButton;
    public final MaterialButton shareButton;
    public final MaterialButton openButton;
    public final MaterialButton infoButton;
    public final ImageView thumbnailImage;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public DataBindingBase(View root, MaterialButton downloadButton, MaterialButton shareButton, MaterialButton openButton, MaterialButton infoButton, ImageView thumbnailImage, MaterialTextView subtitleText, MaterialTextView titleText) {
        super(root);
        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
        this.openButton = openButton;
        this.infoButton = infoButton;
        this.thumbnailImage = thumbnailImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
