package app.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PoweredByBinding implements ViewBinding {
    public final LinearLayout rootView;

    public PoweredByBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
