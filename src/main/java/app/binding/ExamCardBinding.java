/*
 * Groups the views of an exam-card style layout, built by one of four constructors that each
 * record a fixed variant number from 0 to 3 identifying which set of widgets was passed in. The
 * shared fields are typed broadly, as View, LinearLayout or Object, because the same field holds
 * different widget kinds from one variant to the next, so callers check variant before casting.
 * Variant 3 also copies its arguments into a second group of mutable fields named after layout
 * ids, leaving those fields null under the other variants. getRoot is the one method and returns
 * the same root layout whichever variant built the object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.smarteist.autoimageslider.SliderView;

import app.binding.BindingContext;

public final class ExamCardBinding {
    /**
     * Set only by the constructors, to 1, 2, 3 or 0 in the order they appear; getRoot switches on
     * it but returns the same field in every branch.
     */
    public final int variant;

    public final LinearLayout rootView;
    /**
     * An ImageView in variants 0, 1 and 2 but a CardSliderBinding in variant 3, hence Object.
     */
    public final Object imageHolder;
    public final View leftIcon;
    public final View rightIcon;
    public final LinearLayout bodyLayout;
    /**
     * A ProgressBar in variant 1 and a RecyclerView in variants 0, 2 and 3.
     */
    public final View listView;
    public final TextView titleView;
    /**
     * Holds a TextView (1), ImageView (2), ResultRowBinding (3) or ImageButton (0) depending on
     * variant.
     */
    public final Object badgeImage;
    public final LinearLayout infoLayout;
    public final View subtitleView;
    /**
     * A TextView in variants 1 and 2, a CardSliderBinding in 3 and a MaterialSpinner in 0.
     */
    public final Object spinnerView;
    public final View priceView;
    /**
     * A TextView in variants 1 and 2, a RecyclerView in 3 and a BindingContext in 0.
     */
    public final Object extraHolder;
    /**
     * Ranges from a TextView (1) or Button (2) to a LinearLayout (3) or YouTubePlayerView (0).
     */
    public final View playerView;
    /**
     * Neither this field nor emptyStateBinding is set by any constructor, so both start null and,
     * being non-final, wait for a caller to assign them.
     */
    public TextView countText;
    public WriteButtonBinding emptyStateBinding;
    /** The home screen's views (variant 3) under their layout id names. */
    public CardSliderBinding cardSliderLayout;
    public LinearLayout courseLayout;
    public RecyclerView courseRecycler;
    public Button getHelp;
    public RelativeLayout languageHolder;
    public LinearLayout recentVideosLayout;
    public RecyclerView recentVideosReycler;
    public SliderView slider;
    public ResultRowBinding socials;
    public CardSliderBinding testimonialsLayout;
    public RecyclerView tilesRecycler;
    public TextView usernamemain;
    public LinearLayout watermarkLayout;

    /**
     * Variant 1: the plainest card, almost all TextViews, with a ProgressBar stored in listView.
     */
    public ExamCardBinding(
            LinearLayout rootView,
            LinearLayout bodyLayout,
            TextView titleView,
            LinearLayout infoLayout,
            TextView subtitleView,
            TextView priceView,
            ImageView imageHolder,
            LinearLayout leftIcon,
            TextView rightIcon,
            ProgressBar listView,
            TextView badgeImage,
            TextView spinnerView,
            TextView extraHolder,
            TextView playerView
    ) {
        this.variant = 1;
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.titleView = titleView;
        this.infoLayout = infoLayout;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.imageHolder = imageHolder;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.listView = listView;
        this.badgeImage = badgeImage;
        this.spinnerView = spinnerView;
        this.extraHolder = extraHolder;
        this.playerView = playerView;
    }

    /**
     * Every branch returns rootView, so the result is the first constructor argument whatever the
     * variant; a variant-2 card built with root R returns R.
     */
    public final LinearLayout getRoot() {
        switch (this.variant) {
        case 0:
            return this.rootView;
        case 1:
            return this.rootView;
        case 2:
            return this.rootView;
        default:
            return this.rootView;
        }
    }

    /**
     * Variant 2: Buttons go into rightIcon and playerView and a RecyclerView into listView.
     */
    public ExamCardBinding(
            LinearLayout rootView,
            TextView titleView,
            TextView subtitleView,
            Button rightIcon,
            ImageView imageHolder,
            ImageView leftIcon,
            TextView priceView,
            LinearLayout bodyLayout,
            ImageView badgeImage,
            LinearLayout infoLayout,
            TextView spinnerView,
            RecyclerView listView,
            TextView extraHolder,
            Button playerView
    ) {
        super();
        this.variant = 2;
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rightIcon = rightIcon;
        this.imageHolder = imageHolder;
        this.leftIcon = leftIcon;
        this.priceView = priceView;
        this.bodyLayout = bodyLayout;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.spinnerView = spinnerView;
        this.listView = listView;
        this.extraHolder = extraHolder;
        this.playerView = playerView;
    }

    /**
     * Variant 3: each argument is stored twice, once in the layout-id field and once in the shared
     * field, so for example the SliderView is reachable as both slider and priceView; the two sets
     * of assignments must stay in step.
     */
    public ExamCardBinding(
            LinearLayout rootView,
            CardSliderBinding imageHolder,
            LinearLayout bodyLayout,
            RecyclerView listView,
            Button leftIcon,
            RelativeLayout rightIcon,
            LinearLayout infoLayout,
            RecyclerView subtitleView,
            SliderView priceView,
            ResultRowBinding badgeImage,
            CardSliderBinding spinnerView,
            RecyclerView extraHolder,
            TextView titleView,
            LinearLayout playerView
    ) {
        super();
        this.variant = 3;
        this.cardSliderLayout = imageHolder;
        this.courseLayout = bodyLayout;
        this.courseRecycler = listView;
        this.getHelp = leftIcon;
        this.languageHolder = rightIcon;
        this.recentVideosLayout = infoLayout;
        this.recentVideosReycler = subtitleView;
        this.slider = priceView;
        this.socials = badgeImage;
        this.testimonialsLayout = spinnerView;
        this.tilesRecycler = extraHolder;
        this.usernamemain = titleView;
        this.watermarkLayout = playerView;
        this.rootView = rootView;
        this.imageHolder = imageHolder;
        this.bodyLayout = bodyLayout;
        this.listView = listView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.infoLayout = infoLayout;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.badgeImage = badgeImage;
        this.spinnerView = spinnerView;
        this.extraHolder = extraHolder;
        this.titleView = titleView;
        this.playerView = playerView;
    }

    /**
     * Variant 0: carries third-party widgets, a MaterialSpinner in spinnerView and a
     * YouTubePlayerView in playerView, plus a BindingContext in extraHolder.
     */
    public ExamCardBinding(
            LinearLayout rootView,
            ImageView imageHolder,
            ImageView leftIcon,
            FrameLayout rightIcon,
            LinearLayout bodyLayout,
            RecyclerView listView,
            TextView titleView,
            ImageButton badgeImage,
            LinearLayout infoLayout,
            TextView subtitleView,
            MaterialSpinner spinnerView,
            TextView priceView,
            BindingContext extraHolder,
            YouTubePlayerView playerView
    ) {
        super();
        this.variant = 0;
        this.rootView = rootView;
        this.imageHolder = imageHolder;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bodyLayout = bodyLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.subtitleView = subtitleView;
        this.spinnerView = spinnerView;
        this.priceView = priceView;
        this.extraHolder = extraHolder;
        this.playerView = playerView;
    }
}
