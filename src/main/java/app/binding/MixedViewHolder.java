/*
 * Holds the child views of three layouts, one per constructor, and variant records which
 * constructor filled the instance. Variant 1 is a layout with a web view, variant 0 one with two
 * spinners and a text input, and the caller chooses the value for a layout rooted in a
 * ConstraintLayout with a web view and a MathView. Each constructor writes every field once, so
 * fields are typed View, ViewGroup or Object, wide enough for the different widgets and nested
 * bindings each layout supplies. Callers cast fields back to the type of the variant they hold;
 * getRootLayout is the only accessor.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;


public final class MixedViewHolder {

    /**
     * Read only by getRootLayout, whose two branches return the same thing, so it does not change
     * that result.
     */
    public final int variant;

    /**
     * Typed Object because it receives a TextView in variant 1, a Button in variant 0, or a nested
     * MaxAttemptDialogBinding from the third constructor.
     */
    public final Object headerText;
    /**
     * Holds a nested ToolbarBinding in variants 1 and 0, or any object the third constructor is
     * given.
     */
    public final Object handler;
    /**
     * Holds a TextView in variants 1 and 0 and a ConstraintLayout from the third constructor;
     * getRootLayout's cast depends on which.
     */
    public final View primaryView;
    public final LinearLayout leftLayout;
    public final TextView captionText;
    public final View titleLabel;
    public final Object subtitleLabel;
    public final View scrollBody;
    public final Object footerLayout;
    public final LinearLayout rightLayout;
    /**
     * Holds an AdvancedWebView in variant 1 and a RelativeLayout otherwise. ViewGroup is a type
     * both can be assigned to.
     */
    public final ViewGroup webContainer;
    public final Object extraLayout;
    public final ImageView logoImage;
    public final View statusText;
    public final View actionLabel;
    public final RecyclerView listView;
    /**
     * Holds an ImageButton, an AdvancedWebView or a Spinner, depending on the constructor.
     */
    public final View actionButton;
    /**
     * Holds a TextView, a MathView or a Spinner, depending on the constructor.
     */
    public final View detailText;

    /**
     * Casts primaryView to ConstraintLayout in both branches, so it succeeds only on instances
     * from the third constructor. The variant 1 and 0 constructors pass a TextView there, and on
     * those instances the cast throws ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 2:
                return (ConstraintLayout) primaryView;

            default:
                return (ConstraintLayout) primaryView;
        }

    }

    /**
     * Builds variant 1. Apart from the nested ToolbarBinding stored in handler, every argument is
     * a single widget stored in the same-named field.
     */
    public MixedViewHolder(
        LinearLayout leftLayout,
        LinearLayout rightLayout,
        TextView primaryView,
        AdvancedWebView webContainer,
        TextView titleLabel,
        TextView subtitleLabel,
        TextView scrollBody,
        LinearLayout footerLayout,
        TextView captionText,
        TextView statusText,
        ImageView logoImage,
        TextView actionLabel,
        ImageButton actionButton,
        LinearLayout extraLayout,
        TextView detailText,
        RecyclerView listView,
        TextView headerText,
        ToolbarBinding handler
    ) {
        this.variant = 1;

        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this. primaryView = primaryView;
        this.webContainer = webContainer;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.scrollBody = scrollBody;
        this.footerLayout = footerLayout;
        this.captionText = captionText;
        this.statusText = statusText;
        this.logoImage = logoImage;
        this.actionLabel = actionLabel;
        this.actionButton = actionButton;
        this.extraLayout = extraLayout;
        this.detailText = detailText;
        this.listView = listView;
        this.headerText = headerText;
        this.handler = handler;
    }

    /**
     * The only constructor whose variant comes from the caller. titleLabel, subtitleLabel,
     * footerLayout, extraLayout and handler are declared as View or Object, so the compiler does
     * not restrict what the caller passes for them.
     */
    public MixedViewHolder(
        ConstraintLayout primaryView,
        LinearLayout leftLayout,
        EditText captionText,
        View titleLabel,
        Object subtitleLabel,
        NestedScrollView scrollBody,
        Object footerLayout,
        LinearLayout rightLayout,
        RelativeLayout webContainer,
        Object extraLayout,
        ImageView logoImage,
        ImageView statusText,
        ImageView actionLabel,
        RecyclerView listView,
        AdvancedWebView actionButton,
        MathView detailText,
        MaxAttemptDialogBinding headerText,
        Object handler,
        int variantId
    ) {
        this.variant = variantId;

        this. primaryView = primaryView;
        this.leftLayout = leftLayout;
        this.captionText = captionText;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.scrollBody = scrollBody;
        this.footerLayout = footerLayout;
        this.rightLayout = rightLayout;
        this.webContainer = webContainer;
        this.extraLayout = extraLayout;
        this.logoImage = logoImage;
        this.statusText = statusText;
        this.actionLabel = actionLabel;
        this.listView = listView;
        this.actionButton = actionButton;
        this.detailText = detailText;
        this.headerText = headerText;
        this.handler = handler;
    }

    /**
     * Builds variant 0. The two Spinners go to actionButton and detailText, the final two
     * ImageViews to statusText and actionLabel, and the Button to headerText.
     */
    public MixedViewHolder(
        RelativeLayout webContainer,
        EditText captionText,
        TextView primaryView,
        LinearLayout leftLayout,
        ImageView logoImage,
        TextView titleLabel,
        RecyclerView listView,
        TextView subtitleLabel,
        LinearLayout rightLayout,
        Spinner actionButton,
        LinearLayout footerLayout,
        Button headerText,
        TextView scrollBody,
        LinearLayout extraLayout,
        Spinner detailText,
        ToolbarBinding handler,
        ImageView statusText,
        ImageView actionLabel
    ) {
        this.variant = 0;

        this.webContainer = webContainer;
        this.captionText = captionText;
        this. primaryView = primaryView;
        this.leftLayout = leftLayout;
        this.logoImage = logoImage;
        this.titleLabel = titleLabel;
        this.listView = listView;
        this.subtitleLabel = subtitleLabel;
        this.rightLayout = rightLayout;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.headerText = headerText;
        this.scrollBody = scrollBody;
        this.extraLayout = extraLayout;
        this.detailText = detailText;
        this.handler = handler;
        this.statusText = statusText;
        this.actionLabel = actionLabel;
    }
}
