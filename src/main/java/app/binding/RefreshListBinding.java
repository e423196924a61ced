/*
 * Holds the views of a pull-to-refresh list: a LinearLayout root, a RelativeLayout, an image, a
 * NoNetworkBinding, a RecyclerView and a SwipeRefreshLayout, plus a variant chosen by the caller.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.NoNetworkBinding;

public final class RefreshListBinding {
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout headerLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final NoNetworkBinding adapter;
    public final ImageView imageView;
    public final int layoutVariant;
    /**
     * root, list, emptyLayout and swipeRefresh are second names for listLayout, recyclerView,
     * headerLayout and refreshLayout.
     */
    public final LinearLayout root;
    public final RecyclerView list;
    public final RelativeLayout emptyLayout;
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshListBinding(@NonNull LinearLayout listLayout, @NonNull RelativeLayout headerLayout, @NonNull ImageView imageView, @NonNull NoNetworkBinding adapter, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.listLayout = listLayout;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // The constructor assigns each pair the same object, so either name reaches the same view
        // and neither can later diverge, since all are final.
        this.root = listLayout;
        this.list = recyclerView;
        this.emptyLayout = headerLayout;
        this.swipeRefresh = refreshLayout;
    }
}
