/*
 * Groups the widgets of three different screen layouts behind one set of field names, with each
 * constructor taking the views of one layout. Every constructor fills the final fields, but what
 * they hold differs. Fields typed Object carry nested binding objects in the first constructor and
 * plain text views or layouts in the other two, so a reader must cast according to which
 * constructor built the instance. The public non-final fields are extra names for views already
 * held in the final fields; only the second and third constructors set them, and each sets a
 * different subset.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import app.binding.NoNetworkBinding;

public final class ContentBinding {
    public final ViewGroup root;
    public final LinearLayout container;
    public final TextView titleText;
    /**
     * Typed Object so it can hold either a nested player layout binding (first constructor) or a
     * TextView (second and third).
     */
    public final Object captionView;
    public final View dateView;
    public final LinearLayout buttonLayout;
    public final View dividerView;
    public final View footerView;
    public final ImageView thumbImage;
    public final Object detailsView;
    public final View timeView;
    public final Object infoView;
    public final View statusView;
    public final ImageView iconImage;
    public final View valueView;
    public final View actionView;
    public final ViewGroup bodyLayout;
    public final Object labelView;
    public final Object priceView;
    public final View bottomView;
    /** Views of the quiz test title layout under the names its fragment reads. */
    public Object timeText, priceText, subtitleText, dateText, detailsLayout, captionText, footerLayout, cardView;
    /**
     * Set only by the second constructor; they stay null for instances built by the first or
     * third.
     */
    public Object statusText, labelText, valueText;
    /**
     * divider and actionLayout are filled by the second and third constructors and stay null after
     * the first.
     */
    public View divider;
    public View actionLayout;

    /**
     * Used for a layout with a ConstraintLayout root. It sets none of the alias fields, so
     * timeText, statusText, divider and the others remain null. infoView, detailsView,
     * captionView, labelView and priceView hold nested binding objects here rather than views.
     */
    public ContentBinding(ConstraintLayout root, LinearLayout container, EditText footerView, View bottomView, ViewHolderBinding infoView, NestedScrollView bodyLayout, TextView titleText, NoNetworkBinding detailsView, LinearLayout buttonLayout, RelativeLayout actionView, PlayerLayoutBinding2 captionView, ImageView thumbImage, ImageView iconImage, ImageView dateView, RecyclerView dividerView, AdvancedWebView timeView, RelativeLayout statusView, MathView valueView, MaxAttemptDialogBinding labelView, LayoutVariantBinding priceView) {
        this.root = root;
        this.container = container;
        this.footerView = footerView;
        this.bottomView = bottomView;
        this.infoView = infoView;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.detailsView = detailsView;
        this.buttonLayout = buttonLayout;
        this.actionView = actionView;
        this.captionView = captionView;
        this.thumbImage = thumbImage;
        this.iconImage = iconImage;
        this.dateView = dateView;
        this.dividerView = dividerView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.priceView = priceView;
    }

    public ContentBinding(CardView root, LinearLayout container, TextView titleText, TextView captionView, ImageView thumbImage, ImageView iconImage, CardView footerView, TextView dateView, TextView dividerView, TextView timeView, TextView statusView, LinearLayout buttonLayout, LinearLayout infoView, LinearLayout bodyLayout, View bottomView, TextView valueView, TextView labelView, LinearLayout detailsView, TextView priceView, LinearLayout actionView) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.captionView = captionView;
        this.thumbImage = thumbImage;
        this.iconImage = iconImage;
        this.footerView = footerView;
        this.dateView = dateView;
        this.dividerView = dividerView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.buttonLayout = buttonLayout;
        this.infoView = infoView;
        this.bodyLayout = bodyLayout;
        this.bottomView = bottomView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.detailsView = detailsView;
        this.priceView = priceView;
        this.actionView = actionView;
        // Each alias below gives an existing view a second name. For example, statusText and
        // timeView refer to the same TextView, and cardView is the root CardView itself.
        this.statusText = timeView;
        this.labelText = valueView;
        this.priceText = statusView;
        this.dateText = dateView;
        this.subtitleText = captionView;
        this.divider = bottomView;
        this.timeText = dividerView;
        this.actionLayout = actionView;
        this.valueText = labelView;
        this.captionText = priceView;
        this.footerLayout = detailsView;
        this.cardView = root;
    }

    /**
     * Used for a RelativeLayout-rooted layout; detailsLayout is set only by this constructor.
     */
    public ContentBinding(RelativeLayout root, LinearLayout container, TextView titleText, TextView captionView, TextView dateView, LinearLayout buttonLayout, TextView dividerView, NestedScrollView footerView, ImageView thumbImage, RelativeLayout detailsView, TextView timeView, LinearLayout infoView, TextView statusView, ImageView iconImage, TextView valueView, ImageButton actionView, LinearLayout bodyLayout, TextView labelView, SwipeRefreshLayout priceView, RecyclerView bottomView) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.captionView = captionView;
        this.dateView = dateView;
        this.buttonLayout = buttonLayout;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.thumbImage = thumbImage;
        this.detailsView = detailsView;
        this.timeView = timeView;
        this.infoView = infoView;
        this.statusView = statusView;
        this.iconImage = iconImage;
        this.valueView = valueView;
        this.actionView = actionView;
        // bodyLayout receives the detailsView argument, a RelativeLayout, not the bodyLayout
        // argument; that LinearLayout is reachable only through footerLayout below.
        this.bodyLayout = detailsView;
        this.labelView = labelView;
        this.priceView = priceView;
        this.bottomView = bottomView;
        this.timeText = dividerView;
        this.priceText = statusView;
        this.subtitleText = captionView;
        this.dateText = dateView;
        this.divider = bottomView;
        this.detailsLayout = infoView;
        this.captionText = priceView;
        this.footerLayout = bodyLayout;
        // Here cardView holds the NestedScrollView passed as footerView, and actionLayout holds
        // container. In the second constructor they hold the root and actionView instead.
        this.cardView = footerView;
        this.actionLayout = container;
    }
}
