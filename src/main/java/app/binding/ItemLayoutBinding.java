/*
 * Holds a row layout's container, image, empty-state layout and list. It is built through one of
 * three constructors that differ in parameter order, and each records which one was used in kind
 * (0, 1 or 2). Every constructor also copies the empty-state layout into noDataLayout and
 * noItemLayout, and the list into recycler.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemLayoutBinding {
    public final int kind;
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    /** The empty-state layout and the list under the names the screens use. */
    public LinearLayout noDataLayout;
    /**
     * These aliases are not final, so reassigning one leaves linearLayout, recyclerView and the
     * other aliases pointing at the old views.
     */
    public LinearLayout noItemLayout;
    public RecyclerView recycler;

    public ItemLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout,
        RecyclerView imageView2) {
        this.kind = 1;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = imageView2;
        this.noDataLayout = linearLayout;
        this.noItemLayout = linearLayout;
        this.recycler = imageView2;
    }

    /**
     * Every kind takes the default branch, so this returns relativeLayout whichever constructor
     * ran.
     */
    public final RelativeLayout getRelativeLayout() {
        switch (this.kind) {
            default:
                return relativeLayout;
        }
    }

    /**
     * Kind 2 takes the empty-state layout as its fourth argument and the list as its fifth.
     */
    public ItemLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, TextView linearLayout,
        LinearLayout recyclerView, RecyclerView imageView2) {
        this.kind = 2;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.linearLayout = recyclerView;
        this.recyclerView = imageView2;
        this.noDataLayout = recyclerView;
        this.noItemLayout = recyclerView;
        this.recycler = imageView2;
    }

    /**
     * Kind 0 takes the list second, before the image and the empty-state layout.
     */
    public ItemLayoutBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, ImageView imageView,
        LinearLayout linearLayout) {
        this.kind = 0;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.noDataLayout = linearLayout;
        this.noItemLayout = linearLayout;
        this.recycler = recyclerView;
    }

}
