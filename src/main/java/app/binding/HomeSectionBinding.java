/*
 * Holds the views of one of seven different home-screen layouts in a single class, with the same
 * thirteen fields reused for whichever widgets each layout has. Each constructor fills every field
 * from its own argument order and records a fixed variant number, from zero to six, that tells
 * which layout the fields came from. pickLayout reads that number to return the root container,
 * which in every variant is the first constructor argument. Because a field can hold a button in
 * one variant and a text view in another, code that casts a field has to know the variant first.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

/**
 * An instance belongs to one variant for its whole life, since every field is final and each
 * constructor assigns all of them.
 */
public final class HomeSectionBinding {
    /**
     * Selects the branch in pickLayout and fixes how the other fields are to be read; each
     * constructor sets a different value from zero to six.
     */
    public final int variant;
    public final ViewGroup topLayout;

    public final View headerView;
    /**
     * Declared as Object rather than a view type because the variant-one constructor stores a
     * CardSliderBinding here; every other variant stores a LinearLayout, except variant five,
     * which stores its RelativeLayout root and is the only one pickLayout casts back from this
     * field.
     */
    public final Object middleLayout;
    /**
     * The one field whose widget kind is the same in all seven variants: it always holds an
     * ImageView.
     */
    public final ImageView iconImage;
    public final View bottomLayout;
    public final View logoImage;
    public final View rightImage;
    public final View leftImage;
    public final View firstText;
    public final View secondText;
    public final View thirdText;
    public final View fourthText;
    public final ViewGroup sideLayout;

    /**
     * Variant three: the RelativeLayout root lands in rightImage, and the parameter names do not
     * match the fields they fill, so the mapping goes by position, for example fullSizeBanner into
     * iconImage and tvCategory into headerView.
     */
    public HomeSectionBinding(RelativeLayout rootView, ImageView fullSizeBanner, ImageView bannerTab, LinearLayout bannerRecyclerViewLayout, LinearLayout categoryContainer, TextView tvCategory, TextView tab, LinearLayout donationCardContainer, TextView tabLayout, TextView viewPager, TextView careerDayMentorsContainer, TextView promotionCardContainer, LinearLayout companionCardContainer) {
        variant = 3;
        this.rightImage = rootView;
        this.iconImage = fullSizeBanner;
        this.logoImage = bannerTab;
        this.topLayout = bannerRecyclerViewLayout;
        this.middleLayout = categoryContainer;
        this.headerView = tvCategory;
        this.firstText = tab;
        this.bottomLayout = donationCardContainer;
        this.secondText = tabLayout;
        this.thirdText = viewPager;
        this.fourthText = careerDayMentorsContainer;
        this.leftImage = promotionCardContainer;
        this.sideLayout = companionCardContainer;
    }

    /**
     * Returns the root by reading the field where the current variant's constructor stored its
     * first argument; for example, a variant-two instance returns bottomLayout, which holds the
     * RelativeLayout passed first.
     */
    public final ViewGroup pickLayout() {
        switch (this.variant) {
        // Variants zero and one keep their root in topLayout, a LinearLayout and a
        // NestedScrollView respectively, both already ViewGroups, so no cast is needed.
        case 0:
        case 1:
            return this.topLayout;
        // Variant six's root is the CardView in sideLayout, which is already a ViewGroup.
        case 6:
            return this.sideLayout;
        case 2:
            // These casts narrow a field declared as View or Object back to the RelativeLayout its
            // matching constructor stored; each cast holds only for its own variant, since the
            // same field carries other widget types elsewhere.
            return (RelativeLayout) this.bottomLayout;
        case 3:
            return (RelativeLayout) this.rightImage;
        case 4:
            return (RelativeLayout) this.sideLayout;
        // Only variant five reaches the default branch, where middleLayout holds the
        // RelativeLayout root.
        default:
            return (RelativeLayout) this.middleLayout;
        }
    }

    /**
     * Variant five stores its RelativeLayout root in middleLayout, a FloatingActionMenu in
     * sideLayout, and five floating action buttons spread over bottomLayout, secondText,
     * thirdText, fourthText and logoImage, with a PDFView and a ProgressBar in the two image
     * fields.
     */
    public HomeSectionBinding(RelativeLayout rootView, ExtendedFloatingActionButton fullSizeBanner, LinearLayout bannerRecyclerViewLayout, FloatingActionMenu categoryContainer, FloatingActionButton tvCategory, FloatingActionButton tab, FloatingActionButton donationCardContainer, FloatingActionButton tabLayout, ImageView viewPager, TextView careerDayMentorsContainer, TextView promotionCardContainer, PDFView companionCardContainer, ProgressBar careerCardContainer) {
        variant = 5;
        this.middleLayout = rootView;
        this.bottomLayout = fullSizeBanner;
        this.topLayout = bannerRecyclerViewLayout;
        this.sideLayout = categoryContainer;
        this.secondText = tvCategory;
        this.thirdText = tab;
        this.fourthText = donationCardContainer;
        this.logoImage = tabLayout;
        this.iconImage = viewPager;
        this.headerView = careerDayMentorsContainer;
        this.firstText = promotionCardContainer;
        this.rightImage = companionCardContainer;
        this.leftImage = careerCardContainer;
    }

    /**
     * Variant zero is the one constructor whose parameter names match the fields they fill; its
     * LinearLayout root goes to topLayout.
     */
    public HomeSectionBinding(LinearLayout topLayout, TextView headerView, LinearLayout middleLayout, ImageView iconImage, LinearLayout bottomLayout, ImageView logoImage, ImageView rightImage, ImageView leftImage, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, LinearLayout sideLayout) {
        variant = 0;
        this.topLayout = topLayout;
        this.headerView = headerView;
        this.middleLayout = middleLayout;
        this.iconImage = iconImage;
        this.bottomLayout = bottomLayout;
        this.logoImage = logoImage;
        this.rightImage = rightImage;
        this.leftImage = leftImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.sideLayout = sideLayout;
    }

    /**
     * Variant two stores its RelativeLayout root in bottomLayout and a CardView in sideLayout;
     * rightImage and leftImage receive TextViews.
     */
    public HomeSectionBinding(RelativeLayout bottomLayout, LinearLayout topLayout, ImageView iconImage, ImageView logoImage, CardView sideLayout, TextView headerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView rightImage, LinearLayout middleLayout, TextView leftImage) {
        variant = 2;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.sideLayout = sideLayout;
        this.headerView = headerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.rightImage = rightImage;
        this.middleLayout = middleLayout;
        this.leftImage = leftImage;
    }

    /**
     * Variant four keeps its RelativeLayout root in sideLayout, while a second RelativeLayout goes
     * to thirdText, so thirdText is not the root; buttons and image buttons fill most of the text
     * and image fields.
     */
    public HomeSectionBinding(RelativeLayout sideLayout, LinearLayout topLayout, TextView headerView, LinearLayout middleLayout, ImageView iconImage, Button firstText, LinearLayout bottomLayout, ImageButton secondText, RelativeLayout thirdText, ImageView logoImage, Button fourthText, ImageButton rightImage, Button leftImage) {
        variant = 4;
        this.sideLayout = sideLayout;
        this.topLayout = topLayout;
        this.headerView = headerView;
        this.middleLayout = middleLayout;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.bottomLayout = bottomLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.logoImage = logoImage;
        this.fourthText = fourthText;
        this.rightImage = rightImage;
        this.leftImage = leftImage;
    }

    /**
     * Variant six is the only one whose root is a CardView, stored in sideLayout; leftImage
     * receives a Button.
     */
    public HomeSectionBinding(CardView sideLayout, TextView headerView, ImageView iconImage, TextView firstText, TextView secondText, LinearLayout topLayout, TextView thirdText, LinearLayout middleLayout, TextView fourthText, TextView logoImage, LinearLayout bottomLayout, TextView rightImage, Button leftImage) {
        variant = 6;
        this.sideLayout = sideLayout;
        this.headerView = headerView;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.topLayout = topLayout;
        this.thirdText = thirdText;
        this.middleLayout = middleLayout;
        this.fourthText = fourthText;
        this.logoImage = logoImage;
        this.bottomLayout = bottomLayout;
        this.rightImage = rightImage;
        this.leftImage = leftImage;
    }

    /**
     * Variant one has a NestedScrollView root in topLayout and the only non-view value, a
     * CardSliderBinding, in middleLayout; the remaining fields take tab, pager, slider, indicator
     * and player widgets.
     */
    public HomeSectionBinding(NestedScrollView topLayout, CardSliderBinding middleLayout, TabLayout bottomLayout, ViewPager2 sideLayout, FrameLayout headerView, CardView firstText, ImageView iconImage, CardSliderIndicator secondText, PlayerView thirdText, SliderView fourthText, CardSliderViewPager rightImage, RelativeLayout leftImage, ImageView logoImage) {
        variant = 1;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.sideLayout = sideLayout;
        this.headerView = headerView;
        this.firstText = firstText;
        this.iconImage = iconImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.rightImage = rightImage;
        this.leftImage = leftImage;
        this.logoImage = logoImage;
    }
}
