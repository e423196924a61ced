/*
 * Plain view holder shared by seven different item layouts. Each constructor takes that layout's
 * twelve views and stores them in common fields, typed broadly enough (View, TextView or Object)
 * to hold differing widget and binding types. It also records a distinct layoutVariant from 0 to
 * 6. Callers read the fields directly, and the two getters return a root as a LinearLayout or a
 * RelativeLayout. The concrete type in a field depends on which constructor ran, so any cast must
 * match layoutVariant.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingContext;
import in.aabhasjindal.otptextview.OtpTextView;

public final class ItemCardBinding {
    public final View rootView;
    /**
     * Typed as Object rather than View because variant 0 stores a nested IncludedLayoutBinding
     * here while the other variants store a view.
     */
    public final Object webContainer;
    /**
     * Also typed as Object: variants 0 and 2 store a BindingContext here, variant 3 a CardView and
     * the remaining variants a TextView.
     */
    public final Object footerBinding;
    public final LinearLayout rootLayout;
    public final View actionRow;
    public final View chipView;
    public final View buttonView;
    public final View buyView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView mrpText;
    /**
     * Identifies which constructor built this holder, from 0 to 6, and never changes after
     * construction.
     */
    public final int layoutVariant;

    /**
     * Set only by the variant-4 constructor; it stays null in every other variant.
     */
    public View checkRow;

    /**
     * Variant 4. The actionRow argument goes only into checkRow, and the actionRow field receives
     * the same TextView as rootView.
     */
    public ItemCardBinding(LinearLayout rootLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView mrpText, LinearLayout actionRow, TextView rootView, TextView chipView, TextView buttonView, TextView buyView, TextView webContainer, TextView footerBinding) {
        this.checkRow = actionRow;
        this.layoutVariant = 4;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.mrpText = mrpText;
        this.actionRow = rootView;
        this.rootView = rootView;
        this.chipView = chipView;
        this.buttonView = buttonView;
        this.buyView = buyView;
        this.webContainer = webContainer;
        this.footerBinding = footerBinding;
    }

    /**
     * Variant 3: rootView is a CardView, so getRelativeRoot cannot be used with this variant.
     */
    public ItemCardBinding(CardView rootView, ImageView chipView, ImageView buttonView, ImageView buyView, CardView actionRow, ImageView webContainer, TextView titleText, LinearLayout rootLayout, TextView subtitleText, CardView footerBinding, TextView priceText, TextView mrpText) {
        this.layoutVariant = 3;
        this.rootView = rootView;
        this.chipView = chipView;
        this.buttonView = buttonView;
        this.buyView = buyView;
        this.actionRow = actionRow;
        this.webContainer = webContainer;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.footerBinding = footerBinding;
        this.priceText = priceText;
        this.mrpText = mrpText;
    }

    /**
     * Variant 2: rootView holds a CheckBox and webContainer holds a WebView.
     */
    public ItemCardBinding(LinearLayout rootLayout, Button buttonView, CheckBox rootView, LinearLayout actionRow, TextView titleText, LinearLayout chipView, TextView subtitleText, BindingContext footerBinding, TextView priceText, TextView mrpText, TextView buyView, WebView webContainer) {
        this.layoutVariant = 2;
        this.rootLayout = rootLayout;
        this.buttonView = buttonView;
        this.rootView = rootView;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.chipView = chipView;
        this.subtitleText = subtitleText;
        this.footerBinding = footerBinding;
        this.priceText = priceText;
        this.mrpText = mrpText;
        this.buyView = buyView;
        this.webContainer = webContainer;
    }

    /**
     * Variant 5: rootView holds a ProgressBar.
     */
    public ItemCardBinding(LinearLayout rootLayout, TextView titleText, ProgressBar rootView, TextView subtitleText, TextView priceText, TextView mrpText, TextView chipView, LinearLayout actionRow, Button buttonView, TextView buyView, TextView webContainer, TextView footerBinding) {
        this.layoutVariant = 5;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.mrpText = mrpText;
        this.chipView = chipView;
        this.actionRow = actionRow;
        this.buttonView = buttonView;
        this.buyView = buyView;
        this.webContainer = webContainer;
        this.footerBinding = footerBinding;
    }

    /**
     * Variant 1: rootView is a RelativeLayout and chipView is an OtpTextView.
     */
    public ItemCardBinding(RelativeLayout rootView, LinearLayout rootLayout, Button buttonView, TextView titleText, TextView subtitleText, TextView priceText, OtpTextView chipView, TextView mrpText, TextView buyView, LinearLayout actionRow, TextView webContainer, TextView footerBinding) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.buttonView = buttonView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.chipView = chipView;
        this.mrpText = mrpText;
        this.buyView = buyView;
        this.actionRow = actionRow;
        this.webContainer = webContainer;
        this.footerBinding = footerBinding;
    }

    /**
     * Variant 6: rootView is a RelativeLayout, and chipView, buttonView and buyView are CardViews.
     */
    public ItemCardBinding(CardView chipView, TextView titleText, CardView buttonView, CardView buyView, RelativeLayout rootView, TextView subtitleText, ImageView actionRow, TextView priceText, ImageView webContainer, LinearLayout rootLayout, TextView mrpText, TextView footerBinding) {
        this.layoutVariant = 6;
        this.chipView = chipView;
        this.titleText = titleText;
        this.buttonView = buttonView;
        this.buyView = buyView;
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.actionRow = actionRow;
        this.priceText = priceText;
        this.webContainer = webContainer;
        this.rootLayout = rootLayout;
        this.mrpText = mrpText;
        this.footerBinding = footerBinding;
    }

    /**
     * Variant 0: buyView is a RecyclerView and webContainer is a nested IncludedLayoutBinding.
     */
    public ItemCardBinding(RelativeLayout rootView, TextView titleText, RelativeLayout chipView, Button buttonView, RecyclerView buyView, LinearLayout rootLayout, LinearLayout actionRow, IncludedLayoutBinding webContainer, TextView subtitleText, BindingContext footerBinding, TextView priceText, TextView mrpText) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.titleText = titleText;
        this.chipView = chipView;
        this.buttonView = buttonView;
        this.buyView = buyView;
        this.rootLayout = rootLayout;
        this.actionRow = actionRow;
        this.webContainer = webContainer;
        this.subtitleText = subtitleText;
        this.footerBinding = footerBinding;
        this.priceText = priceText;
        this.mrpText = mrpText;
    }

    public final LinearLayout getLinearRoot() {
        // Every branch returns rootLayout, and every constructor takes rootLayout as a
        // LinearLayout, so no cast is needed and the result does not depend on layoutVariant.
        switch (this.layoutVariant) {
            case 2:
                return this.rootLayout;
            case 5:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    public final RelativeLayout getRelativeRoot() {
        // Both branches cast rootView. The cast succeeds only for variants 0, 1 and 6, whose
        // rootView is a RelativeLayout, and throws ClassCastException for the others, for example
        // variant 3's CardView.
        switch (this.layoutVariant) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return (RelativeLayout) this.rootView;
        }
    }

}
