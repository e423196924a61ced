/*
 * Holds a section's LinearLayout container, its label TextView and its RecyclerView, plus a
 * variant number.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionBinding2 {
    // Tells which layout this binding was created for.
    public final int variant;
    public final TextView label;
    public final RecyclerView list;
    public final LinearLayout container;

    public SectionBinding2(LinearLayout container, TextView label, RecyclerView list, int variant) {
        this.variant = variant;
        this.container = container;
        this.label = label;
        this.list = list;
    }

    /**
     * Returns the same container for every variant.
     */
    public final LinearLayout getContainer() { return (variant != 1) ? container : container; }

    /**
     * This form takes the list before the label and fixes the variant at 0; the four-argument form
     * takes the variant from the caller.
     */
    public SectionBinding2(LinearLayout container, RecyclerView list, TextView label) {
        this.variant = 0;
        this.container = container;
        this.list = list;
        this.label = label;
    }
}
