package app.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PoweredByBinding implements ViewBinding {
    public final LinearLayout rootView;

    public PoweredByBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.a = rootView;
        this.root = rootView;
    }
    /** The root under the binding's field name. */
    public final LinearLayout a;
    public final LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
