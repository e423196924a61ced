package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of an included header (a single text view or its container): holds the included layout's root view. */
public final class HeaderBindingRef implements ViewBinding {
    public final View rootView;

    public HeaderBindingRef(View rootView) {
        this.rootView = rootView;
    }

    public static HeaderBindingRef bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderBindingRef(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
