/*
 * Holds the views of two related profile-style screens, one made of text inputs inside a
 * SwipeRefreshLayout and one with a video PlayerView and a WebViewPlayerView, chosen by which of
 * the two constructors runs. There is no variant field, so each field's widget kind depends on the
 * constructor, and broad View, ViewGroup or Object types let one field hold either. Four alias
 * fields point at objects already held elsewhere: both constructors fill refreshLayout and
 * watermarkLayout, while nameInput and phoneInput are filled only by the first and are null after
 * the second.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.view.WebViewPlayerView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.binding.BindingContext;

public final class ProfileLayoutBinding {
    public final LinearLayout headerLayout;
    public final Button actionButton;
    public final ImageView iconImage;
    public final ImageView badgeImage;
    /**
     * A SwipeRefreshLayout from the first constructor or a LinearLayout from the second;
     * refreshLayout refers to the same object in both.
     */
    public final ViewGroup contentContainer;
    public final RelativeLayout toolbarLayout;
    public final ViewGroup scrollContainer;
    public final EditText searchInput;
    /**
     * Object so it can take a TextView (first constructor) or an ItemBinding (second).
     */
    public final Object dataHolder;
    public final ImageView thumbnailImage;
    /**
     * Declared TextView, which accepts the first constructor's EditText and the second's Button;
     * the first also exposes it as nameInput.
     */
    public final TextView titleView;
    public final View dividerView;
    public final View noteInput;
    public final ImageView closeImage;
    public final View subtitleView;
    public final RelativeLayout footerLayout;
    /**
     * An EditText from the first constructor, an exoplayer PlayerView from the second.
     */
    public final View playerView;
    /**
     * A RelativeLayout in the first constructor, a ProgressBar in the second.
     */
    public final View progressView;
    public final TextView summaryView;
    public final TextView dateView;
    public final View separatorView;
    public final TextView captionView;
    public final Object extraHolder;
    public final ImageView logoImage;
    /**
     * A RelativeLayout or a MaxAttemptDialogBinding; watermarkLayout mirrors it in both
     * constructors.
     */
    public final Object overlayHolder;
    /**
     * An ImageView from the first constructor and a WebViewPlayerView from the second.
     */
    public final View hintView;
    // Names the profile form and the web player use for the same views.
    public final View refreshLayout;
    /**
     * Set to titleView by the first constructor and to null by the second, so check for null
     * before use.
     */
    public final View nameInput;
    /**
     * Mirrors separatorView, an EditText, in the first constructor; null in the second.
     */
    public final View phoneInput;
    public final Object watermarkLayout;

    /**
     * Form screen: parameter order follows no field order, and each argument goes to the field of
     * the same name before the four aliases are set at the end.
     */
    public ProfileLayoutBinding(
            SwipeRefreshLayout contentContainer,
            EditText searchInput,
            ImageView iconImage,
            RelativeLayout toolbarLayout,
            TextView dateView,
            EditText noteInput,
            ImageView badgeImage,
            RelativeLayout footerLayout,
            TextView captionView,
            TextView subtitleView,
            EditText separatorView,
            EditText titleView,
            SwipeRefreshLayout dividerView,
            EditText summaryView,
            ImageView thumbnailImage,
            RelativeLayout scrollContainer,
            TextView dataHolder,
            EditText playerView,
            ImageView closeImage,
            RelativeLayout progressView,
            TextView extraHolder,
            LinearLayout headerLayout,
            RelativeLayout overlayHolder,
            Button actionButton,
            ImageView logoImage,
            ImageView hintView
    ) {
        this.contentContainer = contentContainer;
        this.searchInput = searchInput;
        this.iconImage = iconImage;
        this.toolbarLayout = toolbarLayout;
        this.dateView = dateView;
        this.noteInput = noteInput;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
        this.captionView = captionView;
        this.subtitleView = subtitleView;
        this.separatorView = separatorView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.summaryView = summaryView;
        this.thumbnailImage = thumbnailImage;
        this.scrollContainer = scrollContainer;
        this.dataHolder = dataHolder;
        this.playerView = playerView;
        this.closeImage = closeImage;
        this.progressView = progressView;
        this.extraHolder = extraHolder;
        this.headerLayout = headerLayout;
        this.overlayHolder = overlayHolder;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.hintView = hintView;
        this.refreshLayout = contentContainer;
        this.nameInput = titleView;
        this.phoneInput = separatorView;
        this.watermarkLayout = overlayHolder;
    }

    /**
     * Player screen: parameters follow the field declaration order, and the two input aliases are
     * set to null.
     */
    public ProfileLayoutBinding(
            LinearLayout headerLayout,
            Button actionButton,
            ImageView iconImage,
            ImageView badgeImage,
            LinearLayout contentContainer,
            RelativeLayout toolbarLayout,
            NestedScrollView scrollContainer,
            EditText searchInput,
            ItemBinding dataHolder,
            ImageView thumbnailImage,
            Button titleView,
            Button dividerView,
            LinearLayout noteInput,
            ImageView closeImage,
            LinearLayout subtitleView,
            RelativeLayout footerLayout,
            PlayerView playerView,
            ProgressBar progressView,
            Button summaryView,
            TextView dateView,
            LinearLayout separatorView,
            TextView captionView,
            BindingContext extraHolder,
            ImageView logoImage,
            MaxAttemptDialogBinding overlayHolder,
            WebViewPlayerView hintView
    ) {
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.contentContainer = contentContainer;
        this.toolbarLayout = toolbarLayout;
        this.scrollContainer = scrollContainer;
        this.searchInput = searchInput;
        this.dataHolder = dataHolder;
        this.thumbnailImage = thumbnailImage;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.noteInput = noteInput;
        this.closeImage = closeImage;
        this.subtitleView = subtitleView;
        this.footerLayout = footerLayout;
        this.playerView = playerView;
        this.progressView = progressView;
        this.summaryView = summaryView;
        this.dateView = dateView;
        this.separatorView = separatorView;
        this.captionView = captionView;
        this.extraHolder = extraHolder;
        this.logoImage = logoImage;
        this.overlayHolder = overlayHolder;
        this.hintView = hintView;
        this.refreshLayout = contentContainer;
        this.nameInput = null;
        this.phoneInput = null;
        this.watermarkLayout = overlayHolder;
    }
}
