/*
 * View holder shared by eight layouts, plus a binder for one of them. Each constructor stores ten
 * views or nested bindings in common fields and sets a distinct layoutVariant from 0 to 7, so the
 * runtime type of a field depends on which constructor ran. The root getters cast rootLayout or
 * headerView to a fixed type. bind looks up the variant-4 layout's children one at a time and
 * builds the holder only when all of them are present.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.edudrive.exampur.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.binding.BindingContext;
import io.github.kexanie.library.MathView;
import app.binding.NoNetworkBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVariantBinding {
    /**
     * Typed as ViewGroup because variant 7 stores a FrameLayout here while every other variant
     * stores a LinearLayout.
     */
    public final ViewGroup rootLayout;
    /**
     * The Object fields (containerLayout, bodyView, subtitleView, buttonView) hold a nested
     * NoNetworkBinding, IncludedLayoutBinding or BindingContext in some variants and a view in
     * others.
     */
    public final Object containerLayout;
    public final Object bodyView;
    public final View actionView;
    public final View footerView;
    public final View iconView;
    public final View titleView;
    public final Object subtitleView;
    public final Object buttonView;
    public final View headerView;
    /**
     * Ranges from 0 to 7, one value per constructor; within this class it is read only by the two
     * root getters.
     */
    public final int layoutVariant;

    /**
     * Variant 4, the variant that bind builds; there containerLayout is the same object as
     * rootLayout.
     */
    public LayoutVariantBinding(LinearLayout rootLayout, TextView footerView, ImageView iconView, TextView titleView, LinearLayout containerLayout, TextView subtitleView, LinearLayout headerView, TextView bodyView, TextView actionView, TextView buttonView) {
        this.layoutVariant = 4;
        this.rootLayout = rootLayout;
        this.footerView = footerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.actionView = actionView;
        this.buttonView = buttonView;
    }

    /**
     * Variant 3: three RecyclerViews, with a NoNetworkBinding in containerLayout and a
     * BindingContext in buttonView.
     */
    public LayoutVariantBinding(LinearLayout rootLayout, TextView footerView, RecyclerView iconView, NoNetworkBinding containerLayout, TextView titleView, RecyclerView headerView, TextView subtitleView, BindingContext buttonView, TextView bodyView, RecyclerView actionView) {
        this.layoutVariant = 3;
        this.rootLayout = rootLayout;
        this.footerView = footerView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.buttonView = buttonView;
        this.bodyView = bodyView;
        this.actionView = actionView;
    }

    /**
     * Variant 1: bodyView holds a SwipeRefreshLayout, headerView a TextView and subtitleView a
     * NoNetworkBinding.
     */
    public LayoutVariantBinding(LinearLayout rootLayout, LinearLayout containerLayout, TextView footerView, TextView titleView, TextView headerView, NoNetworkBinding subtitleView, RecyclerView iconView, SwipeRefreshLayout bodyView, TextView actionView, BindingContext buttonView) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.footerView = footerView;
        this.titleView = titleView;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.actionView = actionView;
        this.buttonView = buttonView;
    }

    /**
     * Variant 5 stores several arguments under differently named fields: subtitleView gets
     * titleView, bodyView gets subtitleView, footerView gets buttonView, titleView gets
     * footerView, buttonView gets actionView and actionView gets bodyView.
     */
    public LayoutVariantBinding(LinearLayout rootLayout, MathView headerView, ImageView iconView, MathView subtitleView, ImageView bodyView, MathView footerView, ImageView titleView, LinearLayout containerLayout, MathView buttonView, Button actionView) {
        this.layoutVariant = 5;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.iconView = iconView;
        this.subtitleView = titleView;
        this.bodyView = subtitleView;
        this.footerView = buttonView;
        this.titleView = footerView;
        this.containerLayout = containerLayout;
        this.buttonView = actionView;
        this.actionView = bodyView;
    }

    /**
     * Variant 6: headerView is a RelativeLayout, so getRelativeRoot works for this variant.
     */
    public LayoutVariantBinding(RelativeLayout headerView, TextView footerView, LinearLayout rootLayout, ImageView subtitleView, View bodyView, LinearLayout containerLayout, TextView titleView, TextView actionView, RecyclerView iconView, TextView buttonView) {
        this.layoutVariant = 6;
        this.headerView = headerView;
        this.footerView = footerView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.actionView = actionView;
        this.iconView = iconView;
        this.buttonView = buttonView;
    }

    /**
     * Variant 7: rootLayout is a FrameLayout, so getLinearRoot throws ClassCastException here,
     * while headerView is a RelativeLayout.
     */
    public LayoutVariantBinding(FrameLayout rootLayout, ImageView containerLayout, RelativeLayout headerView, ImageView iconView, ImageView subtitleView, CircularProgressBar bodyView, RelativeLayout actionView, TextView footerView, TextView titleView, ImageView buttonView) {
        this.layoutVariant = 7;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.headerView = headerView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.buttonView = buttonView;
    }

    /**
     * Variant 0: bodyView holds a nested IncludedLayoutBinding and subtitleView holds an EditText.
     */
    public LayoutVariantBinding(LinearLayout rootLayout, RecyclerView iconView, LinearLayout containerLayout, EditText subtitleView, IncludedLayoutBinding bodyView, TextView footerView, LinearLayout headerView, Button actionView, TextView titleView, BindingContext buttonView) {
        this.layoutVariant = 0;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.buttonView = buttonView;
    }

    /**
     * Variant 2: headerView is a RelativeLayout and buttonView is a BindingContext.
     */
    public LayoutVariantBinding(RelativeLayout headerView, LinearLayout rootLayout, Button actionView, LinearLayout containerLayout, ImageButton iconView, RelativeLayout subtitleView, ImageView bodyView, Button footerView, ImageButton titleView, BindingContext buttonView) {
        this.layoutVariant = 2;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.buttonView = buttonView;
    }

    public final LinearLayout getLinearRoot() {
        // All branches do the same cast. It succeeds for variants 0 to 6, which pass a
        // LinearLayout, and fails only for variant 7's FrameLayout.
        switch (this.layoutVariant) {
            case 0:
                return (LinearLayout) this.rootLayout;
            case 1:
                return (LinearLayout) this.rootLayout;
            case 3:
                return (LinearLayout) this.rootLayout;
            case 4:
                return (LinearLayout) this.rootLayout;
            default:
                return (LinearLayout) this.rootLayout;
        }
    }

    public final RelativeLayout getRelativeRoot() {
        // Casts headerView whatever the variant. This works only for variants 2, 6 and 7, where
        // headerView is a RelativeLayout, and throws ClassCastException otherwise, for example on
        // variant 5's MathView.
        switch (this.layoutVariant) {
            case 2:
                return (RelativeLayout) this.headerView;
            default:
                return (RelativeLayout) this.headerView;
        }
    }

    public static LayoutVariantBinding bind(View rootView) {
        // id always holds the id of the view about to be looked up, so when a lookup returns null
        // the error below names the first missing view.
        int id = R.id.buy;
        TextView buyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.buy);
        if (buyTextView != null) {
            // This id and the title id come from the com.razorpay resource class rather than the
            // app's own R.
            id = com.razorpay.R.id.icon;
            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, com.razorpay.R.id.icon);
            if (iconImageView != null) {
                id = R.id.mrp;
                TextView mrpTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.mrp);
                if (mrpTextView != null) {
                    // The root itself must be a LinearLayout; this cast runs only after buy, icon
                    // and mrp are found, and it throws ClassCastException otherwise.
                    LinearLayout linearLayout = (LinearLayout) rootView;
                    id = R.id.price;
                    TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
                    if (priceTextView != null) {
                        id = R.id.price_layout;
                        LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.price_layout);
                        if (priceLayout != null) {
                            id = com.razorpay.R.id.title;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, com.razorpay.R.id.title);
                            if (titleTextView != null) {
                                id = R.id.view;
                                TextView viewView = (TextView) ViewBindings.findChildViewById(rootView, R.id.view);
                                if (viewView != null) {
                                    id = R.id.view_demo;
                                    TextView viewDemoView = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_demo);
                                    if (viewDemoView != null) {
                                        // Argument mapping: buy goes to footerView, icon to
                                        // iconView, mrp to titleView, the root to both rootLayout
                                        // and containerLayout, price to subtitleView, price_layout
                                        // to headerView, title to bodyView, view to actionView and
                                        // view_demo to buttonView.
                                        return new LayoutVariantBinding(linearLayout, buyTextView, iconImageView, mrpTextView, linearLayout, priceTextView, priceLayout, titleTextView, viewView, viewDemoView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. For example, if buy and icon exist but mrp does not, id
        // is R.id.mrp and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
