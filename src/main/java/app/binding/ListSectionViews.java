/*
 * Immutable holder for a root LinearLayout, a RecyclerView, a SwipeRefreshLayout, a
 * NoNetworkBinding, a TextView and a BindingContext. Unlike the multi-constructor holders, the
 * caller supplies layoutVariant directly.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindingContext;
import app.binding.NoNetworkBinding;

public final class ListSectionViews {
    public final LinearLayout rootLayout;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final NoNetworkBinding adapter;
    public final TextView emptyText;
    public final BindingContext holder;
    public final int layoutVariant;
    /**
     * The rootView argument is stored in rootLayout; none of the arguments is checked for null.
     */
    public ListSectionViews(LinearLayout rootView, RecyclerView listView, SwipeRefreshLayout refreshLayout, NoNetworkBinding adapter, TextView emptyText, BindingContext holder, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootLayout = rootView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        this.emptyText = emptyText;
        this.holder = holder;
    }
}
