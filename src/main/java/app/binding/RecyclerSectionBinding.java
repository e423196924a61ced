/*
 * Pairs a RecyclerView with a nested no-data binding inside a LinearLayout, and sectionBinding and
 * noDataLayout both refer to that nested binding. Both constructors set kind; the three-argument
 * one fixes it at 1.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSectionBinding {
    // Selects which layout this shared binding class was created for.
    public final int kind;
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final NoDataBinding sectionBinding;
    public final NoDataBinding noDataLayout;

    /**
     * Parameter order is root, nested binding, then recycler. The other constructor takes the
     * recycler before the nested binding, and Java tells them apart by argument count and types.
     */
    public RecyclerSectionBinding(LinearLayout root2, NoDataBinding sectionBinding2, RecyclerView recyclerView2, int kind2) {
        this.kind = kind2;
        this.root = root2;
        this.sectionBinding = sectionBinding2;
        this.noDataLayout = sectionBinding2;
        this.recyclerView = recyclerView2;
    }

    /**
     * Returns root for every kind.
     */
    public final LinearLayout getContainer() {
        switch (this.kind) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    public RecyclerSectionBinding(LinearLayout root2, RecyclerView recyclerView2, NoDataBinding sectionBinding2) {
        this.kind = 1;
        this.root = root2;
        this.recyclerView = recyclerView2;
        this.sectionBinding = sectionBinding2;
        this.noDataLayout = sectionBinding2;
    }
}
