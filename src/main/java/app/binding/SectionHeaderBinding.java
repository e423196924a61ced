package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of an included section header: holds the included layout's root view. */
public final class SectionHeaderBinding implements ViewBinding {
    public final View rootView;

    public SectionHeaderBinding(View rootView) {
        this.rootView = rootView;
    }

    public static SectionHeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SectionHeaderBinding(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
