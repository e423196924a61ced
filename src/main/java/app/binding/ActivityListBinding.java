package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import im.delight.android.webview.AdvancedWebView;

/** Views of fragment_new_test_title_layout: a test series' header, buy bar and list of test titles. */
public final class ActivityListBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout buyNow;
    public final TextView buyNowText;
    public final AdvancedWebView description;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final FrameLayout fragmentContainer;
    public final LinearLayout mockTestLayout;
    public final TextView name;
    public final NestedScrollView nestedScroll;
    public final ImageView noDataImage;
    public final RelativeLayout noDataLayout;
    public final LinearLayout noNetworkLayout;
    public final TextView offerPrice;
    public final ImageView packageImage;
    public final TextView price;
    public final LinearLayout shareLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView testTitleList;
    /** Shown while a purchase starts; the list content is hidden meanwhile. */
    public final View loader;
    public final View content;

    public ActivityListBinding(RelativeLayout rootView, LinearLayout buyNow, TextView buyNowText, AdvancedWebView description,
            TextView feature1, TextView feature2, TextView feature3, FrameLayout fragmentContainer, LinearLayout mockTestLayout,
            TextView name, NestedScrollView nestedScroll, ImageView noDataImage, RelativeLayout noDataLayout,
            LinearLayout noNetworkLayout, TextView offerPrice, ImageView packageImage, TextView price, LinearLayout shareLayout,
            SwipeRefreshLayout swipeRefresh, RecyclerView testTitleList) {
        this.rootView = rootView;
        this.buyNow = buyNow;
        this.buyNowText = buyNowText;
        this.description = description;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.fragmentContainer = fragmentContainer;
        this.mockTestLayout = mockTestLayout;
        this.name = name;
        this.nestedScroll = nestedScroll;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.offerPrice = offerPrice;
        this.packageImage = packageImage;
        this.price = price;
        this.shareLayout = shareLayout;
        this.swipeRefresh = swipeRefresh;
        this.testTitleList = testTitleList;
        this.loader = fragmentContainer;
        this.content = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
