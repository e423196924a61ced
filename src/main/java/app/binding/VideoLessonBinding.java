/*
 * Holds the views of a video lesson screen in final fields set by one constructor, with no kind
 * tag and no methods. Constructor arguments do not follow field order, and detailText and
 * subtitleText share one argument, so they refer to the same TextView. The screen keeps both a
 * WebView and an ExoPlayer PlayerView, along with two RecyclerViews and many text and layout
 * views.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoLessonBinding {
    public final LinearLayout actionLayout;
    /**
     * A ConstraintLayout, unlike the other layout fields, which are LinearLayouts, RelativeLayouts
     * or a FrameLayout.
     */
    public final ConstraintLayout container;
    public final ImageButton closeButton;
    public final TextView countText;
    public final LinearLayout extraLayout;
    public final LinearLayout extraLayout2;
    public final LinearLayout footerLayout;
    public final RelativeLayout cardContainer;
    public final LinearLayout leftLayout;
    public final LinearLayout listLayout;
    public final LinearLayout optionLayout;
    public final ImageView iconView;
    public final TextView labelText;
    public final TextView dateText;
    /**
     * Set from the subtitleText argument, so it is the same object as subtitleText.
     */
    public final TextView detailText;
    public final RecyclerView optionRecycler;
    public final TextView footerText;
    public final RelativeLayout playerBar;
    public final LinearLayout bodyLayout;
    public final TextView priceText;
    public final TextView subtitleText;
    public final LinearLayout topLayout;
    public final FrameLayout frameHolder;
    public final LinearLayout bottomLayout;
    public final TextView headerText;
    public final TextView captionText;
    public final TextView timeText;
    /**
     * webView and playerView are separate fields, so code that shows content can use either one.
     */
    public final WebView webView;
    public final ImageView badgeImage;
    public final LinearLayout bottomBar;
    public final TextView noteText;
    public final PlayerView playerView;
    public final TextView summaryText;
    public final TextView statusText;
    public final RecyclerView itemRecycler;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * Many neighbouring parameters share a type, so swapping two TextView or LinearLayout
     * arguments still compiles but puts views in the wrong fields.
     */
    public VideoLessonBinding(LinearLayout topLayout2, LinearLayout bottomLayout2, TextView titleText2, LinearLayout leftLayout2, TextView descriptionText2, WebView webView2, TextView headerText2, TextView footerText2, LinearLayout listLayout2, RecyclerView itemRecycler2, TextView priceText2, TextView dateText2, TextView timeText2, TextView countText2, TextView labelText2, LinearLayout actionLayout2, FrameLayout frameHolder2, TextView captionText2, TextView subtitleText2, RecyclerView optionRecycler2, LinearLayout optionLayout2, ImageButton closeButton2, RelativeLayout playerBar2, PlayerView playerView2, TextView statusText2, ImageView iconView2, ConstraintLayout container2, LinearLayout bodyLayout2, LinearLayout footerLayout2, TextView noteText2, LinearLayout extraLayout3, LinearLayout extraLayout22, TextView summaryText2, ImageView badgeImage2, LinearLayout bottomBar2, RelativeLayout cardContainer2) {
        this.topLayout = topLayout2;
        this.bottomLayout = bottomLayout2;
        this.titleText = titleText2;
        this.leftLayout = leftLayout2;
        this.subtitleText = subtitleText2;
        this.webView = webView2;
        this.headerText = headerText2;
        this.footerText = footerText2;
        this.listLayout = listLayout2;
        this.itemRecycler = itemRecycler2;
        this.priceText = priceText2;
        this.dateText = dateText2;
        this.timeText = timeText2;
        this.countText = countText2;
        this.labelText = labelText2;
        this.actionLayout = actionLayout2;
        this.frameHolder = frameHolder2;
        this.captionText = captionText2;
        // detailText has no parameter of its own and is aliased to subtitleText2.
        this.detailText = subtitleText2;
        this.descriptionText = descriptionText2;
        this.optionRecycler = optionRecycler2;
        this.optionLayout = optionLayout2;
        this.closeButton = closeButton2;
        this.playerBar = playerBar2;
        this.playerView = playerView2;
        this.statusText = statusText2;
        this.iconView = iconView2;
        this.container = container2;
        this.bodyLayout = bodyLayout2;
        this.footerLayout = footerLayout2;
        this.noteText = noteText2;
        // extraLayout3 and extraLayout22 are simply the parameter names for extraLayout and
        // extraLayout2.
        this.extraLayout = extraLayout3;
        this.extraLayout2 = extraLayout22;
        this.summaryText = summaryText2;
        this.badgeImage = badgeImage2;
        this.bottomBar = bottomBar2;
        this.cardContainer = cardContainer2;
    }
}
