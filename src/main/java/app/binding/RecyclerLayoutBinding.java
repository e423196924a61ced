/*
 * Holds a list layout's root LinearLayout, its RecyclerView, a label and two included layouts kept
 * as nested bindings, a NoDataBinding and a ToolbarBinding.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerLayoutBinding {
    // Tells which layout this binding was created for.
    public final int variant;
    public final TextView label;
    public final RecyclerView list;
    public final ToolbarBinding actionLayout;
    public final LinearLayout listRoot;
    public final NoDataBinding headerView;

    /**
     * The variant is taken from the caller unchecked, and each argument goes into its matching
     * field.
     */
    public RecyclerLayoutBinding(LinearLayout listRoot, RecyclerView list, NoDataBinding headerView, TextView label, ToolbarBinding actionLayout, int variant) {
        this.variant = variant;
        this.listRoot = listRoot;
        this.list = list;
        this.headerView = headerView;
        this.label = label;
        this.actionLayout = actionLayout;
    }
}
