/*
 * Bundles a section's header layout, its RecyclerView and a nested NoDataBinding with a kind tag
 * supplied by the caller; the constructor stores each argument unchanged.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionBinding {

    // Which layout this binding was built from.
    public final int kind;
    public final LinearLayout headerLayout;
    public final RecyclerView listView;
    public final NoDataBinding adapter;

    public SectionBinding(LinearLayout headerLayout2, RecyclerView listView2, NoDataBinding adapter2, int kind2) {
        this.kind = kind2;
        this.headerLayout = headerLayout2;
        this.listView = listView2;
        this.adapter = adapter2;
    }

}
