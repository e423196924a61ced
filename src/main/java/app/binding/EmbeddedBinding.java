package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of an included block of a stock item: holds the included layout's root view. */
public final class EmbeddedBinding implements ViewBinding {
    public final View rootView;

    public EmbeddedBinding(View rootView) {
        this.rootView = rootView;
    }

    public static EmbeddedBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new EmbeddedBinding(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
