/*
 * Holds the views of the home dashboard layout, each reachable under two final fields: a generic
 * ordinal name such as firstLayout or secondRecycler, and a screen-specific name. The constructor
 * is the only place either set is filled. It stores every argument under its generic field and
 * then copies the same reference into the matching named field, so both names point to the same
 * object for the life of the binding. Nested layouts such as the card sliders, the powered-by
 * strip, the social links and the write button are held as their own binding objects rather than
 * as raw views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.binding.InfoLayoutBinding;
import app.binding.PoweredByBinding;

/**
 * Every field is final and assigned once in the constructor, so callers may read either name of a
 * pair interchangeably and nothing can later make the two drift apart.
 */
public final class DashboardBinding {
    public final CardSliderBinding firstCardSlider;
    /**
     * The ordinal in a generic name does not pair a layout with a recycler. firstLayout and
     * firstRecycler do go together as the commodities pair. secondRecycler is the common index
     * list, while secondLayout wraps the currencies list, which is thirdRecycler.
     */
    public final LinearLayout firstLayout;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final LinearLayout secondLayout;
    public final RecyclerView thirdRecycler;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final RecyclerView fourthRecycler;
    public final LinearLayout fifthLayout;
    public final RecyclerView fifthRecycler;
    /**
     * firstImage, infoLayout and secondImage have no screen-specific alias, so they are reachable
     * only through these generic names.
     */
    public final ImageView firstImage;
    public final InfoLayoutBinding infoLayout;
    public final RelativeLayout relativeLayout;
    public final CardView cardView;
    public final NestedScrollView scrollView;
    public final LinearLayout sixthLayout;
    public final RecyclerView sixthRecycler;
    public final PoweredByBinding poweredByBinding;
    public final LinearLayout seventhLayout;
    public final ImageView secondImage;
    public final SliderView sliderView;
    public final LinearLayout eighthLayout;
    public final SocialLinksBinding socialLinks;
    /**
     * secondCardSlider is aliased as testimonialsBinding, while firstCardSlider is the header.
     * Both share a type, so swapping their arguments at construction would still compile.
     */
    public final CardSliderBinding secondCardSlider;
    public final WriteButtonBinding writeButton;
    public final RecyclerView seventhRecycler;
    public final RecyclerView eighthRecycler;
    public final LinearLayout ninthLayout;
    public final RecyclerView ninthRecycler;
    public final LinearLayout tenthLayout;
    public final RecyclerView tenthRecycler;
    public final LinearLayout eleventhLayout;
    public final RecyclerView eleventhRecycler;
    public final TwoChildBinding navigation;
    public final TextView firstText;
    public final TextView secondText;

    // The names the home screen reads its views by.
    public final CardSliderBinding headerBinding;
    public final LinearLayout commoditiesCvr;
    public final RecyclerView commoditiesRecycler;
    public final RecyclerView commonIndexRecycler;
    public final LinearLayout currenciesCvr;
    public final RecyclerView currenciesRecycler;
    public final LinearLayout sensexOrNiftyLayout;
    public final LinearLayout featuredStocksLayout;
    public final RecyclerView featuredStocksRecycler;
    public final LinearLayout folderFeaturedLayout;
    public final RecyclerView folderFeaturedRecycler;
    /**
     * languageHolder, mainTileLayout and nestedScroll are the only RelativeLayout, CardView and
     * NestedScrollView in the binding; their generic twins are relativeLayout, cardView and
     * scrollView.
     */
    public final RelativeLayout languageHolder;
    public final CardView mainTileLayout;
    public final NestedScrollView nestedScroll;
    public final LinearLayout featuredCoursesLayout;
    public final RecyclerView normalFeaturedRecycler;
    public final PoweredByBinding poweredBy;
    public final LinearLayout searchClick;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    public final SocialLinksBinding socials;
    public final CardSliderBinding testimonialsBinding;
    /**
     * testimonialsMainLayout is a WriteButtonBinding, not a layout view, and is the same object as
     * writeButton.
     */
    public final WriteButtonBinding testimonialsMainLayout;
    public final RecyclerView tickerRecyclerView;
    public final RecyclerView tilesRecycler;
    public final LinearLayout topGainersCvr;
    public final RecyclerView topGainersRecycler;
    public final LinearLayout topLoosersCvr;
    public final RecyclerView topLoosersRecycler;
    public final LinearLayout trendingNewsCvr;
    public final RecyclerView trendingNewsRecycler;
    /**
     * unpurchasedCourse is the TwoChildBinding passed in as navigation.
     */
    public final TwoChildBinding unpurchasedCourse;
    public final TextView viewAllTrendingNews;
    public final TextView welcomeTitle;

    /**
     * After the leading LinearLayout, the arguments follow the generic field declaration order.
     * Eleven RecyclerViews and eleven LinearLayouts sit side by side, so two swapped arguments
     * still compile and bind a list to the wrong container.
     */
    public DashboardBinding(LinearLayout root, CardSliderBinding firstCardSlider, LinearLayout firstLayout,
        RecyclerView firstRecycler, RecyclerView secondRecycler, LinearLayout secondLayout,
        RecyclerView thirdRecycler, LinearLayout thirdLayout, LinearLayout fourthLayout,
        RecyclerView fourthRecycler, LinearLayout fifthLayout, RecyclerView fifthRecycler,
        ImageView firstImage, InfoLayoutBinding infoLayout, RelativeLayout relativeLayout,
        CardView cardView, NestedScrollView scrollView, LinearLayout sixthLayout,
        RecyclerView sixthRecycler, PoweredByBinding poweredByBinding, LinearLayout seventhLayout,
        ImageView secondImage, SliderView sliderView, LinearLayout eighthLayout,
        SocialLinksBinding socialLinks, CardSliderBinding secondCardSlider, WriteButtonBinding writeButton,
        RecyclerView seventhRecycler, RecyclerView eighthRecycler, LinearLayout ninthLayout,
        RecyclerView ninthRecycler, LinearLayout tenthLayout, RecyclerView tenthRecycler,
        LinearLayout eleventhLayout, RecyclerView eleventhRecycler, TwoChildBinding navigation,
        TextView firstText, TextView secondText) {
        this.firstCardSlider = firstCardSlider;
        this.firstLayout = firstLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.secondLayout = secondLayout;
        this.thirdRecycler = thirdRecycler;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fourthRecycler = fourthRecycler;
        this.fifthLayout = fifthLayout;
        this.fifthRecycler = fifthRecycler;
        this.firstImage = firstImage;
        this.infoLayout = infoLayout;
        this.relativeLayout = relativeLayout;
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.sixthLayout = sixthLayout;
        this.sixthRecycler = sixthRecycler;
        this.poweredByBinding = poweredByBinding;
        this.seventhLayout = seventhLayout;
        this.secondImage = secondImage;
        this.sliderView = sliderView;
        this.eighthLayout = eighthLayout;
        this.socialLinks = socialLinks;
        this.secondCardSlider = secondCardSlider;
        this.writeButton = writeButton;
        this.seventhRecycler = seventhRecycler;
        this.eighthRecycler = eighthRecycler;
        this.ninthLayout = ninthLayout;
        this.ninthRecycler = ninthRecycler;
        this.tenthLayout = tenthLayout;
        this.tenthRecycler = tenthRecycler;
        this.eleventhLayout = eleventhLayout;
        this.eleventhRecycler = eleventhRecycler;
        this.navigation = navigation;
        this.firstText = firstText;
        this.secondText = secondText;
        // The aliases are copied from the same parameters, not from the generic fields, yet hold
        // identical references. Adding a view means adding a parameter, a generic field and, if
        // the screen reads it by name, an alias line here.
        this.headerBinding = firstCardSlider;
        this.commoditiesCvr = firstLayout;
        this.commoditiesRecycler = firstRecycler;
        this.commonIndexRecycler = secondRecycler;
        this.currenciesCvr = secondLayout;
        this.currenciesRecycler = thirdRecycler;
        // Here the ordinals diverge again: thirdLayout becomes sensexOrNiftyLayout, not the
        // container of thirdRecycler.
        this.sensexOrNiftyLayout = thirdLayout;
        this.featuredStocksLayout = fourthLayout;
        this.featuredStocksRecycler = fourthRecycler;
        this.folderFeaturedLayout = fifthLayout;
        this.folderFeaturedRecycler = fifthRecycler;
        this.languageHolder = relativeLayout;
        this.mainTileLayout = cardView;
        this.nestedScroll = scrollView;
        this.featuredCoursesLayout = sixthLayout;
        this.normalFeaturedRecycler = sixthRecycler;
        this.poweredBy = poweredByBinding;
        this.searchClick = seventhLayout;
        this.slider = sliderView;
        this.sliderLayout = eighthLayout;
        this.socials = socialLinks;
        this.testimonialsBinding = secondCardSlider;
        this.testimonialsMainLayout = writeButton;
        // The ticker and tiles lists come from seventhRecycler and eighthRecycler. seventhLayout
        // and eighthLayout became searchClick and sliderLayout above.
        this.tickerRecyclerView = seventhRecycler;
        this.tilesRecycler = eighthRecycler;
        this.topGainersCvr = ninthLayout;
        this.topGainersRecycler = ninthRecycler;
        this.topLoosersCvr = tenthLayout;
        this.topLoosersRecycler = tenthRecycler;
        this.trendingNewsCvr = eleventhLayout;
        this.trendingNewsRecycler = eleventhRecycler;
        this.unpurchasedCourse = navigation;
        this.viewAllTrendingNews = firstText;
        this.welcomeTitle = secondText;
    }
}
