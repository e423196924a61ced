/*
 * Holds a list panel's RelativeLayout container, icon, inner LinearLayout panel and RecyclerView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
    // Tells which layout this binding was created for.
    public final int variant;
    public final RelativeLayout container;
    public final ImageView icon;
    public final LinearLayout panel;
    public final RecyclerView list;

    public ListPanelBinding(RelativeLayout container, ImageView icon, LinearLayout panel, TextView textView, RecyclerView list) {
        this.variant = 1;
        this.container = container;
        this.icon = icon;
        this.panel = panel;
        this.list = list;
    }

    public ListPanelBinding(RelativeLayout container, ImageView icon, LinearLayout panel, RecyclerView list) {
        this.variant = 0;
        this.container = container;
        this.icon = icon;
        this.panel = panel;
        this.list = list;
    }
}
