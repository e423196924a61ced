package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class SingleViewBinding {
    public final int variant;
    @NonNull
    public final LinearLayout root;

    public SingleViewBinding(LinearLayout root, int variant) {
        this.variant = variant;
        this.root = root;
    }

}
