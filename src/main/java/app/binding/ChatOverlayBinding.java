package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of the included chat overlay of a subject screen: holds the included layout's root view. */
public final class ChatOverlayBinding implements ViewBinding {
    public final View rootView;

    public ChatOverlayBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ChatOverlayBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ChatOverlayBinding(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
