package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.binding.InfoLayoutBinding;
import app.binding.PoweredByBinding;

public final class MainContentViews {
    public final androidx.cardview.widget.CardView promoCard;
    public final androidx.cardview.widget.CardView infoCard;
    public final SliderView autoSlider;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout sliderLayout;
    public final LinearLayout filterLayout;
    public final RecyclerView menuRecycler;
    public final RecyclerView tabRecycler;
    public final SocialLinksBinding noticeBinding;
    public final InfoLayoutBinding swipeRefresh;
    public final FrameLayout frameContainer;
    public final LinearLayout statusLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView gridRecycler;
    public final LinearLayout detailsLayout;
    public final RecyclerView bannerRecycler;
    public final RecyclerView listRecycler;
    public final RecyclerView courseRecycler;
    public final RecyclerView examRecycler;
    public final PoweredByBinding progressBar;
    public final androidx.navigation.i_2 navController;
    public final RelativeLayout promoLayout;
    public final CardSliderBinding navToolbar;
    public final CardSliderBinding toolbar;
    public final WriteButtonBinding emptyStateBinding;
    public final TextView priceText;
    public final TextView mrpText;
    public final TextView countText;
    public final TextView timerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView logoImage;
    public MainContentViews(LinearLayout rootView, LinearLayout headerLayout, RecyclerView listRecycler, CardSliderBinding navToolbar, FrameLayout frameContainer, LinearLayout detailsLayout, RecyclerView gridRecycler, LinearLayout filterLayout, RecyclerView tabRecycler, TextView titleText, LinearLayout footerLayout, RecyclerView bannerRecycler, LinearLayout sliderLayout, RecyclerView menuRecycler, TextView countText, LinearLayout statusLayout, TextView subtitleText, ImageView logoImage, InfoLayoutBinding swipeRefresh, RelativeLayout promoLayout, androidx.cardview.widget.CardView promoCard, LinearLayout contentLayout, RecyclerView courseRecycler, PoweredByBinding progressBar, androidx.cardview.widget.CardView infoCard, TextView priceText, TextView mrpText, SliderView autoSlider, LinearLayout emptyLayout, SocialLinksBinding noticeBinding, CardSliderBinding toolbar, WriteButtonBinding emptyStateBinding, RecyclerView examRecycler, androidx.navigation.i_2 navController, TextView timerText) {
        this.headerLayout = headerLayout;
        this.listRecycler = listRecycler;
        this.navToolbar = navToolbar;
        this.frameContainer = frameContainer;
        this.detailsLayout = detailsLayout;
        this.gridRecycler = gridRecycler;
        this.filterLayout = filterLayout;
        this.tabRecycler = tabRecycler;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.bannerRecycler = bannerRecycler;
        this.sliderLayout = sliderLayout;
        this.menuRecycler = menuRecycler;
        this.countText = countText;
        this.statusLayout = statusLayout;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.swipeRefresh = swipeRefresh;
        this.promoLayout = promoLayout;
        this.promoCard = promoCard;
        this.contentLayout = contentLayout;
        this.courseRecycler = courseRecycler;
        this.progressBar = progressBar;
        this.infoCard = infoCard;
        this.priceText = priceText;
        this.mrpText = mrpText;
        this.autoSlider = autoSlider;
        this.emptyLayout = emptyLayout;
        this.noticeBinding = noticeBinding;
        this.toolbar = toolbar;
        this.emptyStateBinding = emptyStateBinding;
        this.examRecycler = examRecycler;
        this.navController = navController;
        this.timerText = timerText;
    }
}
