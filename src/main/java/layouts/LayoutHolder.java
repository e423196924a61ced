package layouts;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of an included block of a stock item: holds the included layout's root view. */
public final class LayoutHolder implements ViewBinding {
    public final View rootView;

    public LayoutHolder(View rootView) {
        this.rootView = rootView;
    }

    public static LayoutHolder bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutHolder(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
