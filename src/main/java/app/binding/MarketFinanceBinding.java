package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.smarteist.autoimageslider.SliderView;

/** Binding of fragment_market__finance: ticker, slider and market sections (indexes, stocks, gainers, losers, commodities, currencies, news). */
public final class MarketFinanceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardSliderBinding cardSlider;
    public final LinearLayout commoditiesCvr;
    public final RecyclerView commoditiesRecycler;
    public final RecyclerView indexesRecycler;
    public final LinearLayout currenciesCvr;
    public final RecyclerView currenciesRecycler;
    public final LinearLayout featuredStocksCvr;
    public final RecyclerView featuredStocksRecycler;
    public final NestedScrollView nestedScroll;
    public final LinearLayout searchClick;
    public final ImageView searchIcon;
    public final SliderView sliderView;
    public final LinearLayout sliderLayout;
    public final WriteButtonBinding writeButton;
    public final RecyclerView tickerRecycler;
    public final LinearLayout topGainersCvr;
    public final RecyclerView topGainersRecycler;
    public final LinearLayout topLoosersCvr;
    public final RecyclerView topLoosersRecycler;
    public final LinearLayout trendingNewsCvr;
    public final RecyclerView trendingNewsRecycler;
    public final TextView viewAllTrendingNews;

    public MarketFinanceBinding(LinearLayout rootView, CardSliderBinding cardSlider, LinearLayout commoditiesCvr, RecyclerView commoditiesRecycler, RecyclerView indexesRecycler, LinearLayout currenciesCvr, RecyclerView currenciesRecycler, LinearLayout featuredStocksCvr, RecyclerView featuredStocksRecycler, NestedScrollView nestedScroll, LinearLayout searchClick, ImageView searchIcon, SliderView sliderView, LinearLayout sliderLayout, WriteButtonBinding writeButton, RecyclerView tickerRecycler, LinearLayout topGainersCvr, RecyclerView topGainersRecycler, LinearLayout topLoosersCvr, RecyclerView topLoosersRecycler, LinearLayout trendingNewsCvr, RecyclerView trendingNewsRecycler, TextView viewAllTrendingNews) {
        this.rootView = rootView;
        this.cardSlider = cardSlider;
        this.commoditiesCvr = commoditiesCvr;
        this.commoditiesRecycler = commoditiesRecycler;
        this.indexesRecycler = indexesRecycler;
        this.currenciesCvr = currenciesCvr;
        this.currenciesRecycler = currenciesRecycler;
        this.featuredStocksCvr = featuredStocksCvr;
        this.featuredStocksRecycler = featuredStocksRecycler;
        this.nestedScroll = nestedScroll;
        this.searchClick = searchClick;
        this.searchIcon = searchIcon;
        this.sliderView = sliderView;
        this.sliderLayout = sliderLayout;
        this.writeButton = writeButton;
        this.tickerRecycler = tickerRecycler;
        this.topGainersCvr = topGainersCvr;
        this.topGainersRecycler = topGainersRecycler;
        this.topLoosersCvr = topLoosersCvr;
        this.topLoosersRecycler = topLoosersRecycler;
        this.trendingNewsCvr = trendingNewsCvr;
        this.trendingNewsRecycler = trendingNewsRecycler;
        this.viewAllTrendingNews = viewAllTrendingNews;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
