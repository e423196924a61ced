package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of an included picker block of a list layout: holds the included layout's root view. */
public final class ItemHolder implements ViewBinding {
    public final View rootView;

    public ItemHolder(View rootView) {
        this.rootView = rootView;
    }

    public static ItemHolder bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemHolder(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
