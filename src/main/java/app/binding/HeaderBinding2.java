/*
 * Holds a header's LinearLayout container and its TextView label, tagged with a variant number:
 * the two-argument constructor fixes it at 1, and the three-argument one takes it from the caller.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderBinding2 {
    // Tells which layout this binding was created for.
    public final int variant;
    public final LinearLayout container;
    public final TextView label;

    public HeaderBinding2(LinearLayout container, TextView label, int variant) {
        this.variant = variant;
        this.container = container;
        this.label = label;
    }

    /**
     * Returns the same container whatever the variant.
     */
    public final LinearLayout getContainer() { return (variant != 1) ? container : container; }

    public HeaderBinding2(LinearLayout container, TextView label) {
        this.variant = 1;
        this.container = container;
        this.label = label;
    }
}
