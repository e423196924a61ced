package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.edudrive.exampur.R;

public final class InfoLayoutBinding implements ViewBinding {
    public final int kind;
    public final View rootView;
    public final ImageView image;
    public final TextView infoText;

    public InfoLayoutBinding(View rootView, ImageView image, int kind) {
        this(rootView, image, null, kind);
    }

    public InfoLayoutBinding(View rootView, ImageView image, TextView infoText, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.image = image;
        this.infoText = infoText;
        this.c = infoText;
    }
    /** The info text under the binding's field name. */
    public final TextView c;
    public final View g() {
        return this.rootView;
    }

    public static InfoLayoutBinding bind(View view) {
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.info_text;
            TextView infoText = (TextView) ViewBindings.findChildViewById(view, id);
            if (infoText != null) {
                return new InfoLayoutBinding(view, image, infoText, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
