package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of an included block of the login form: holds the included layout's root view. */
public final class IncludedBinding implements ViewBinding {
    public final View rootView;

    public IncludedBinding(View rootView) {
        this.rootView = rootView;
    }

    public static IncludedBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedBinding(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
