package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of an included layout inside an item card or link list: holds the included layout's root view. */
public final class IncludedLayoutBinding implements ViewBinding {
    public final View rootView;

    public IncludedLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    public static IncludedLayoutBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedLayoutBinding(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
