package app.ui.adapter;

import android.view.View;

import app.binding.ItemBinding;

/** Click on a part of an OMR row (kind 0: its first child) acts as a click on the whole row. */
public final class BindingClickListener implements View.OnClickListener {
    public final ItemBinding binding;
    public final int kind;

    public BindingClickListener(ItemBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.binding.rootView.performClick();
    }
}
