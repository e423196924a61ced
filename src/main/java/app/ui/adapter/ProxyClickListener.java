/*
 * Redirects a click to the container view of a test screen binding by calling its callOnClick,
 * which runs whatever click listener that view has. Every mode value leads to the same call. A
 * null binding makes checkNotNullParameter throw.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import app.binding.TestScreenBinding;

public final class ProxyClickListener implements View.OnClickListener {

    public final int mode;
    public final TestScreenBinding binding;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                TestScreenBinding binding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((TextView)binding.container).callOnClick();
            }
            case 1 -> {
                TestScreenBinding binding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((TextView)binding.container).callOnClick();
            }
            default -> {
                TestScreenBinding binding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((TextView)binding.container).callOnClick();
            }
        }
    }

    /**
     * Keeps the binding so that a later click can reach container.
     */
    public ProxyClickListener(TestScreenBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }
}
