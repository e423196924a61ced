/*
 * Builds and fills a market dashboard screen: a scrolling page with a price ticker, an image
 * slider, a row of shortcut tiles, and cards for top gainers, top losers, trending news, featured
 * stocks, currencies and commodities. onCreateView inflates the layout and assembles the view
 * binding. onViewCreated then wires the view models, the shortcut row, the ticker adapter and the
 * click listeners, and replays any data the sensex view model already holds through the same show
 * callbacks the implemented view interfaces receive. Most show methods hide their card for an
 * empty list; otherwise they copy the data into a field and attach a fresh adapter. Tapping an
 * item opens a detail or web view screen, and the scrollTo methods animate the page to a card. The
 * binding, activity, lists and ticker adapter stay null until those two lifecycle methods run, and
 * most reads go through a Kotlin-style check that throws UninitializedPropertyAccessException
 * rather than a plain NullPointerException.
 */
package com.tornevo.core.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.edudrive.exampur.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import app.alerts.AppConfig;
import app.binding.CardSliderBinding;
import app.binding.MarketFinanceBinding;
import app.binding.SocialLinksBinding;
import app.binding.WriteButtonBinding;
import app.callbacks.CourseCategoryView;
import app.callbacks.FallbackView;
import app.callbacks.MarketView;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import helpers.LayoutInflaterHelper;
import logging.Logger2;
import app.ui.BottomBarScrollRunnable;
import app.ui.CheckoutFragment;
import app.ui.DispatchRunnable2;
import app.ui.ScrollAnimatorListener;
import app.ui.ValueAnimatorListener;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ClickDispatcher3;
import app.ui.adapter.CommoditiesAdapter;
import app.ui.adapter.CurrencyAdapter;
import app.ui.adapter.FeaturedStocksAdapter;
import app.ui.adapter.IndexesHolder;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.ui.adapter.TickerAdapter;
import app.ui.adapter.TopGainerAdapter;
import app.ui.adapter.TopLooserAdapter;
import app.ui.adapter.TrendingNewsAdapter;
import app.util.AppUtils;

import androidx.viewbinding.ViewBindings;

public final class MarketFragmentFinance extends CheckoutFragment implements CourseCategoryView, FallbackView, MarketView, TrendingNewsAdapter.TrendingNewsListener, TopGainerAdapter.TopGainerListener, TopLooserAdapter.TopLooserListener, IndexesHolder.IndexesListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Assigned only in onCreateView once every required child view has been found. Every other
     * method reads it through a null check, so calling any UI method before the view exists throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public MarketFinanceBinding binding;
    /**
     * Each show method for a section replaces this field with a new list rather than appending to
     * it, so the field always holds only the most recent payload for that section.
     */
    public ArrayList<CommoditiesModel> commoditiesDataList;
    public ArrayList<CurrencyModel> currenciesDataList;
    public ArrayList<FeaturedStocksModel> indexesListFeatureStocks;
    public ArrayList<IndexesModel> indexesList;
    /**
     * Set from requireActivity() in onViewCreated. hideLoader casts it to MainActivity, so that
     * cast only succeeds when this fragment is hosted by that activity.
     */
    public FragmentActivity activity;
    /**
     * These three flags and the two below are read from AppConfig once, when the fragment object
     * is constructed, not each time the view is created. A config change made later does not reach
     * an instance that already exists.
     */
    public final boolean sliderFetchDisabled = AppConfig.isHideSliderEnabled();
    public final int sliderDelay = AppConfig.getSliderDelay();
    public final boolean showSocialLayout = AppConfig.isTestimonialDisplay();
    /**
     * Both view models are created with ViewModelProvider(this), so they are scoped to this
     * fragment and survive a view being rebuilt while the fragment instance stays.
     */
    public SensexDataViewModel sensexDataViewModel;
    /**
     * Unlike the other fields, this one is read in onLoadComplete with no null check. A call
     * before onViewCreated therefore fails with a plain NullPointerException.
     */
    public com.tornevo.core.viewmodel.DashboardViewModel sliderViewModel;
    /**
     * Working copy of the latest ticker payload. It is created empty in onViewCreated, and
     * showSensexNifty clears it and refills it from each new response before pushing it into the
     * adapter twice.
     */
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList;
    /**
     * Created once, in the first onViewCreated that finds it null, and then reused on every later
     * view creation. Each showSensexNifty call empties and refills this same instance.
     */
    public TickerAdapter tickerAdapter;
    public ArrayList<TopGainerX> topGainerList;
    public ArrayList<TopLooser> topLooserList;
    /**
     * When true, onLoadComplete shows the card-style slider and hides the auto-cycling SliderView;
     * when false, it does the reverse.
     */
    public final boolean useCompactSlider = AppConfig.isCardTypeSlider();
    /**
     * Holds at most 10 items, because showTrending trims its input. scrollToTrendingNews uses its
     * size to decide between animating to the news card and showing a "No data found" toast.
     */
    public ArrayList<TrendingNew> trendingNewsList;

    /**
     * Forwards to the host activity's hideLoader. It needs onViewCreated to have run, and the host
     * must be a MainActivity or the cast throws ClassCastException.
     */
    public final void hideLoader() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).hideLoader();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Only requires a non-null list. Nothing from the shares payload is shown on this screen.
     */
    @Override
    public final void showAllShares(List<AllShareModel> allShareDataModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allShareDataModel, "allShareDataModel");
    }

    @Override
    public final void showCategories2(List<CourseCategoryItem> list) {
    }

    /**
     * Fills the horizontal price ticker. A null or empty response hides the ticker and returns.
     * Otherwise the ticker is made visible, tickerDataList is refilled, and a horizontal layout
     * manager with a custom smooth scroller is installed. The shared TickerAdapter is then emptied
     * and given the data twice. A delayed runnable on the main looper is scheduled on every call.
     * tickerDataList and tickerAdapter must already exist, so this only works after onViewCreated.
     */
    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    public final void showSensexNifty(SensexNiftyResponseModel sensexNiftyData) {
        // AppUtils.isListEmpty is checked before the later checkNotNull, so a null response takes
        // this branch and hides the ticker instead of throwing.
        if (AppUtils.isListEmpty(sensexNiftyData)) {
            MarketFinanceBinding marketFinanceBinding = this.binding;
            if (marketFinanceBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            marketFinanceBinding.tickerRecycler.setVisibility(View.GONE);
            return;
        }
        MarketFinanceBinding marketFinanceBinding2 = this.binding;
        if (marketFinanceBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is set back to VISIBLE on every non-empty call, so a ticker hidden by an earlier
        // empty response reappears once data arrives.
        marketFinanceBinding2.tickerRecycler.setVisibility(View.VISIBLE);
        ArrayList<SensexNiftyResponseModelItem> arrayList = this.tickerDataList;
        if (arrayList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
            throw null;
        }
        // The list is cleared before addAll, so repeated responses replace the ticker contents
        // rather than piling up. With 5 old items and 7 new ones, the list ends with exactly 7.
        if (!AppUtils.isListEmpty(arrayList)) {
            ArrayList<SensexNiftyResponseModelItem> arrayList2 = this.tickerDataList;
            if (arrayList2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                throw null;
            }
            arrayList2.clear();
        }
        ArrayList<SensexNiftyResponseModelItem> arrayList3 = this.tickerDataList;
        if (arrayList3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
            throw null;
        }
        // Redundant after the emptiness test above, but it satisfies the non-null contract addAll
        // needs.
        kotlin.jvm.internal.Intrinsics.checkNotNull(sensexNiftyData);
        arrayList3.addAll(sensexNiftyData);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Any smoothScrollToPosition call on this list is routed through a TickerSmoothScroller
        // built for the activity, instead of the default scroller LinearLayoutManager would
        // create. Programmatic scrolling of the ticker therefore gets that scroller's behaviour.
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragmentActivity) {
            @Override
            public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                FragmentActivity fragmentActivity2 = MarketFragmentFinance.this.activity;
                if (fragmentActivity2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                RecyclerView.SmoothScroller smoothScroller = new TickerSmoothScroller(fragmentActivity2);
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        // The runnable is given a mutable int holder and the handler itself. Both outlive this
        // call, so the runnable can keep a counter across runs and post further work on the main
        // thread. The first run is delayed 500 ms, which leaves time for the adapter set at the
        // end of this method to be attached.
        Ref.IntRef bottomBarBinding = new Ref.IntRef();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new BottomBarScrollRunnable(this, bottomBarBinding, handler), 500L);
        // 0 is LinearLayoutManager.HORIZONTAL, so ticker items run side by side in one row.
        layoutManager.setOrientation(0);
        MarketFinanceBinding marketFinanceBinding3 = this.binding;
        if (marketFinanceBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding3.tickerRecycler.setLayoutManager(layoutManager);
        MarketFinanceBinding marketFinanceBinding4 = this.binding;
        if (marketFinanceBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding4.tickerRecycler.setHasFixedSize(true);
        MarketFinanceBinding marketFinanceBinding5 = this.binding;
        if (marketFinanceBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A cache size of 1000 keeps that many off-screen item views bound instead of recycling
        // them. This applies to the doubled list built below.
        marketFinanceBinding5.tickerRecycler.setItemViewCacheSize(1000);
        MarketFinanceBinding marketFinanceBinding6 = this.binding;
        if (marketFinanceBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding6.tickerRecycler.setDrawingCacheEnabled(true);
        MarketFinanceBinding marketFinanceBinding7 = this.binding;
        if (marketFinanceBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding7.tickerRecycler.setDrawingCacheQuality(1048576);
        // The first call has no use for its result. It only confirms the adapter exists and throws
        // early if onViewCreated has not created it.
        getTickerAdapter();
        TickerAdapter clearedAdapter = getTickerAdapter();
        // The adapter's backing list is edited directly and notifyDataSetChanged follows each
        // edit, so the RecyclerView never lays out with a stale item count.
        clearedAdapter.items.clear();
        clearedAdapter.notifyDataSetChanged();
        // The ticker data is added twice so the list keeps scrolling past its end
        TickerAdapter firstFillAdapter = getTickerAdapter();
        ArrayList<SensexNiftyResponseModelItem> arrayList4 = this.tickerDataList;
        if (arrayList4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
            throw null;
        }
        firstFillAdapter.items.addAll(arrayList4);
        firstFillAdapter.notifyDataSetChanged();
        // Second copy of the same items. For a response of 6 entries, the adapter ends up holding
        // 12: entries 0 to 5, then 0 to 5 again.
        TickerAdapter secondFillAdapter = getTickerAdapter();
        ArrayList<SensexNiftyResponseModelItem> arrayList5 = this.tickerDataList;
        if (arrayList5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
            throw null;
        }
        secondFillAdapter.items.addAll(arrayList5);
        secondFillAdapter.notifyDataSetChanged();
        MarketFinanceBinding marketFinanceBinding8 = this.binding;
        if (marketFinanceBinding8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is attached only after it holds the new data. When the view is rebuilt, it
        // is the same instance that was used the previous time.
        marketFinanceBinding8.tickerRecycler.setAdapter(getTickerAdapter());
    }

    /**
     * Shows the featured stocks card. An empty list hides the card; otherwise the stocks are
     * copied into indexesListFeatureStocks and a new FeaturedStocksAdapter gets its own mutable
     * copy of that list.
     */
    @Override
    public final void showFeatureStocks(FeatureStocksDataModel featureStocksDataModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featureStocksDataModel, "featureStocksDataModel");
        if (AppUtils.isListEmpty(featureStocksDataModel.getFeaturedStocks())) {
            MarketFinanceBinding marketFinanceBinding = this.binding;
            if (marketFinanceBinding != null) {
                marketFinanceBinding.featuredStocksCvr.setVisibility(View.GONE);
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ArrayList<FeaturedStocksModel> arrayList = new ArrayList<>();
        this.indexesListFeatureStocks = arrayList;
        arrayList.addAll(featureStocksDataModel.getFeaturedStocks());
        MarketFinanceBinding marketFinanceBinding2 = this.binding;
        if (marketFinanceBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Layout setup for the four horizontal sections goes through this shared helper with the
        // same arguments each time, so a change to it affects all of them together.
        LayoutInflaterHelper.setupLinear(0, false, marketFinanceBinding2.featuredStocksRecycler);
        MarketFinanceBinding marketFinanceBinding3 = this.binding;
        if (marketFinanceBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding3.featuredStocksRecycler.setHasFixedSize(true);
        FeaturedStocksAdapter featuredStocksAdapter = new FeaturedStocksAdapter();
        MarketFinanceBinding marketFinanceBinding4 = this.binding;
        if (marketFinanceBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding4.featuredStocksRecycler.setAdapter(featuredStocksAdapter);
        ArrayList<FeaturedStocksModel> arrayList2 = this.indexesListFeatureStocks;
        if (arrayList2 != null) {
            // toMutableList gives the adapter a separate list, so later changes to
            // indexesListFeatureStocks do not reach the adapter without another assignment and
            // notify.
            featuredStocksAdapter.stocks = CollectionsKt.toMutableList(arrayList2);
            featuredStocksAdapter.notifyDataSetChanged();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("indexesListFeatureStocks");
            throw null;
        }
    }

    /**
     * Shows the top losers card, following the same pattern as showFeatureStocks. It also stores
     * the list in topLooserList, which scrollToTopLoosers checks before animating.
     */
    @Override
    public final void showTopLosers(List<TopLooser> topLoosersData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topLoosersData, "topLoosersData");
        if (AppUtils.isListEmpty(topLoosersData)) {
            MarketFinanceBinding marketFinanceBinding = this.binding;
            if (marketFinanceBinding != null) {
                marketFinanceBinding.topLoosersCvr.setVisibility(View.GONE);
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // A fresh list replaces the field, so the "No data found" check in scrollToTopLoosers
        // reflects only this latest payload.
        ArrayList<TopLooser> arrayList = new ArrayList<>();
        this.topLooserList = arrayList;
        arrayList.addAll(topLoosersData);
        MarketFinanceBinding marketFinanceBinding2 = this.binding;
        if (marketFinanceBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LayoutInflaterHelper.setupLinear(0, false, marketFinanceBinding2.topLoosersRecycler);
        MarketFinanceBinding marketFinanceBinding3 = this.binding;
        if (marketFinanceBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding3.topLoosersRecycler.setHasFixedSize(true);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The fragment is passed as the listener, so taps on a loser row come back to
        // openLooserDetail below.
        TopLooserAdapter topLooserAdapter = new TopLooserAdapter(fragmentActivity, this, false);
        MarketFinanceBinding marketFinanceBinding4 = this.binding;
        if (marketFinanceBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding4.topLoosersRecycler.setAdapter(topLooserAdapter);
        ArrayList<TopLooser> arrayList2 = this.topLooserList;
        if (arrayList2 != null) {
            topLooserAdapter.setLoosers(arrayList2);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topLooserList");
            throw null;
        }
    }

    /**
     * Logs the message through Logger2 and shows it as a short toast on the host activity. It
     * needs activity to be set.
     */
    public final void showToast3(String str) {
        Logger2.log(str);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Toast.makeText(fragmentActivity, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the share detail screen for a loser, passing its ticker id under the "TICKER_ID"
     * extra.
     */
    @Override
    public final void openLooserDetail(TopLooser topLooser) {
        boolean tickerEmpty;
        // An empty ticker id means there is nothing to open, so the tap is ignored without any
        // message. For example, an id of "" gives a length of 0 and no activity starts.
        if (topLooser.getTicker_id().length() <= 0) {
            tickerEmpty = true;
        } else {
            tickerEmpty = false;
        }
        if (!tickerEmpty) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intent intent = new Intent(fragmentActivity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topLooser.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Builds one share text from the news title, its link and a fixed promotional line, then hands
     * it to AppUtils.shareImage together with the activity.
     */
    @Override
    public final void onShare(TrendingNew trendingNew) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            AppUtils.shareImage(fragmentActivity, "🌍 Market news: " + trendingNew.getTitle() + "\nDetails here:" + trendingNew.getLink() + " \nCheckout more Market news Download the Demo app now: https://play.google.com/store/apps/details?id=com.example.demo");
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Opens the article in NewsWebViewActivity with its link under "url" and its title under
     * "title". The network check comes first: without a connection the user only sees a "No
     * Internet" toast.
     */
    @Override
    public final void onReadNow(TrendingNew trendingNew) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            if (AppUtils.isNetworkAvailable(fragmentActivity)) {
                try {
                    FragmentActivity fragmentActivity2 = this.activity;
                    if (fragmentActivity2 != null) {
                        Intent intent = new Intent(fragmentActivity2, NewsWebViewActivity.class);
                        intent.putExtra("url", trendingNew.getLink());
                        intent.putExtra("title", trendingNew.getTitle());
                        startActivity(intent);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                } catch (Exception unused) {
                    Logger2.error("Technical issue");
                    return;
                }
            }
            showToast3("No Internet");
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Shows the currencies card, following the same pattern as the other sections. This list,
     * however, uses a plain LinearLayoutManager built from the inherited context, which gives the
     * default vertical layout instead of going through the shared helper.
     */
    @Override
    public final void showCurrencies(List<CurrencyModel> currencyDataModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyDataModel, "currencyDataModel");
        if (AppUtils.isListEmpty(currencyDataModel)) {
            MarketFinanceBinding marketFinanceBinding = this.binding;
            if (marketFinanceBinding != null) {
                marketFinanceBinding.currenciesCvr.setVisibility(View.GONE);
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ArrayList<CurrencyModel> arrayList = new ArrayList<>();
        this.currenciesDataList = arrayList;
        arrayList.addAll(currencyDataModel);
        MarketFinanceBinding marketFinanceBinding2 = this.binding;
        if (marketFinanceBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding2.currenciesRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        MarketFinanceBinding marketFinanceBinding3 = this.binding;
        if (marketFinanceBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding3.currenciesRecycler.setHasFixedSize(true);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        CurrencyAdapter currencyAdapter = new CurrencyAdapter(fragmentActivity);
        MarketFinanceBinding marketFinanceBinding4 = this.binding;
        if (marketFinanceBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding4.currenciesRecycler.setAdapter(currencyAdapter);
        ArrayList<CurrencyModel> arrayList2 = this.currenciesDataList;
        if (arrayList2 != null) {
            // The adapter gets its own copy of the list, then notifyDataSetChanged redraws the
            // rows.
            currencyAdapter.currencies = CollectionsKt.toMutableList(arrayList2);
            currencyAdapter.notifyDataSetChanged();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currenciesDataList");
            throw null;
        }
    }

    /**
     * Opens the share detail screen for a gainer when its ticker id is non-empty. An empty id is
     * ignored silently, the same as in openLooserDetail.
     */
    @Override
    public final void onGainerClick(TopGainerX topGainerX) {
        if (topGainerX.getTicker_id().length() > 0) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                Intent intent = new Intent(fragmentActivity, ShareDetailPageActivity.class);
                intent.putExtra("TICKER_ID", topGainerX.getTicker_id());
                startActivity(intent);
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Animates the page to the top gainers card when the last gainers payload held at least one
     * item, and otherwise shows "No data found". topGainerList is created in onViewCreated, so
     * calling this earlier throws.
     */
    @Override
    public final void scrollToTopGainers() {
        ArrayList<TopGainerX> arrayList = this.topGainerList;
        if (arrayList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topGainerList");
            throw null;
        }
        if (arrayList.size() > 0) {
            MarketFinanceBinding marketFinanceBinding = this.binding;
            if (marketFinanceBinding != null) {
                // The animator runs from the scroll view's current offset to the card's top within
                // its parent. For example, at scrollY 300 with the card at top 1400, it yields
                // values from 300 to 1400 over 500 ms.
                ValueAnimator ofInt = ValueAnimator.ofInt(marketFinanceBinding.nestedScroll.getScrollY(), marketFinanceBinding.topGainersCvr.getTop());
                // Each frame's value goes to this listener along with the fragment; the selector 1
                // is the value that scrollToTopLoosers's listener does not use.
                ofInt.addUpdateListener(new ScrollAnimatorListener(this, 1));
                ofInt.setDuration(500L);
                ofInt.start();
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        showToast3("No data found");
    }

    /**
     * Same as scrollToTopGainers, but it checks topLooserList and targets the top losers card.
     */
    @Override
    public final void scrollToTopLoosers() {
        ArrayList<TopLooser> arrayList = this.topLooserList;
        if (arrayList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topLooserList");
            throw null;
        }
        if (arrayList.size() > 0) {
            MarketFinanceBinding marketFinanceBinding = this.binding;
            if (marketFinanceBinding != null) {
                ValueAnimator ofInt = ValueAnimator.ofInt(marketFinanceBinding.nestedScroll.getScrollY(), marketFinanceBinding.topLoosersCvr.getTop());
                // This uses selector 0, where scrollToTopGainers uses 1, with the same listener
                // class.
                ofInt.addUpdateListener(new ScrollAnimatorListener(this, 0));
                ofInt.setDuration(500L);
                ofInt.start();
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        showToast3("No data found");
    }

    /**
     * Shows the trending news card with at most 10 items. An empty list hides the card. The
     * fragment is given to the adapter as the listener for the share and read-now actions.
     */
    @Override
    public final void showTrending(List<TrendingNew> trendingNewsDataModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trendingNewsDataModel, "trendingNewsDataModel");
        if (AppUtils.isListEmpty(trendingNewsDataModel)) {
            MarketFinanceBinding marketFinanceBinding = this.binding;
            if (marketFinanceBinding != null) {
                marketFinanceBinding.trendingNewsCvr.setVisibility(View.GONE);
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ArrayList<TrendingNew> arrayList = new ArrayList<>();
        this.trendingNewsList = arrayList;
        // min(10, size) caps the copy. For example, 25 articles give subList(0, 10), and 4
        // articles give subList(0, 4), so a short list never goes past its end.
        arrayList.addAll(trendingNewsDataModel.subList(0, Math.min(10, trendingNewsDataModel.size())));
        MarketFinanceBinding marketFinanceBinding2 = this.binding;
        if (marketFinanceBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LayoutInflaterHelper.setupLinear(0, false, marketFinanceBinding2.trendingNewsRecycler);
        MarketFinanceBinding marketFinanceBinding3 = this.binding;
        if (marketFinanceBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding3.trendingNewsRecycler.setHasFixedSize(true);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        TrendingNewsAdapter trendingNewsAdapter = new TrendingNewsAdapter(fragmentActivity, this);
        MarketFinanceBinding marketFinanceBinding4 = this.binding;
        if (marketFinanceBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding4.trendingNewsRecycler.setAdapter(trendingNewsAdapter);
        ArrayList<TrendingNew> arrayList2 = this.trendingNewsList;
        if (arrayList2 != null) {
            trendingNewsAdapter.items = CollectionsKt.toMutableList(arrayList2);
            trendingNewsAdapter.notifyDataSetChanged();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
            throw null;
        }
    }

    /**
     * Shows the top gainers card, following the same pattern as showTopLosers. It stores the list
     * for scrollToTopGainers and passes the fragment to the adapter, so taps come back to
     * onGainerClick.
     */
    @Override
    public final void showTopGainers(List<TopGainerX> topGainersData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topGainersData, "topGainersData");
        if (AppUtils.isListEmpty(topGainersData)) {
            MarketFinanceBinding marketFinanceBinding = this.binding;
            if (marketFinanceBinding != null) {
                marketFinanceBinding.topGainersCvr.setVisibility(View.GONE);
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ArrayList<TopGainerX> arrayList = new ArrayList<>();
        this.topGainerList = arrayList;
        arrayList.addAll(topGainersData);
        MarketFinanceBinding marketFinanceBinding2 = this.binding;
        if (marketFinanceBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LayoutInflaterHelper.setupLinear(0, false, marketFinanceBinding2.topGainersRecycler);
        MarketFinanceBinding marketFinanceBinding3 = this.binding;
        if (marketFinanceBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding3.topGainersRecycler.setHasFixedSize(true);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        TopGainerAdapter topGainerAdapter = new TopGainerAdapter(fragmentActivity, this, false);
        MarketFinanceBinding marketFinanceBinding4 = this.binding;
        if (marketFinanceBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding4.topGainersRecycler.setAdapter(topGainerAdapter);
        ArrayList<TopGainerX> arrayList2 = this.topGainerList;
        if (arrayList2 != null) {
            topGainerAdapter.setGainers(arrayList2);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topGainerList");
            throw null;
        }
    }

    /**
     * Shows the commodities card, following the same pattern as the other horizontal sections.
     * This card has no tap listener, because the adapter is built from the activity alone.
     */
    @Override
    public final void showCommodities(List<CommoditiesModel> commoditiesData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commoditiesData, "commoditiesData");
        if (AppUtils.isListEmpty(commoditiesData)) {
            MarketFinanceBinding marketFinanceBinding = this.binding;
            if (marketFinanceBinding != null) {
                marketFinanceBinding.commoditiesCvr.setVisibility(View.GONE);
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ArrayList<CommoditiesModel> arrayList = new ArrayList<>();
        this.commoditiesDataList = arrayList;
        arrayList.addAll(commoditiesData);
        MarketFinanceBinding marketFinanceBinding2 = this.binding;
        if (marketFinanceBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LayoutInflaterHelper.setupLinear(0, false, marketFinanceBinding2.commoditiesRecycler);
        MarketFinanceBinding marketFinanceBinding3 = this.binding;
        if (marketFinanceBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding3.commoditiesRecycler.setHasFixedSize(true);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        CommoditiesAdapter commoditiesAdapter = new CommoditiesAdapter(fragmentActivity);
        MarketFinanceBinding marketFinanceBinding4 = this.binding;
        if (marketFinanceBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding4.commoditiesRecycler.setAdapter(commoditiesAdapter);
        ArrayList<CommoditiesModel> arrayList2 = this.commoditiesDataList;
        if (arrayList2 != null) {
            commoditiesAdapter.items = CollectionsKt.toMutableList(arrayList2);
            commoditiesAdapter.notifyDataSetChanged();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("commoditiesDataList");
            throw null;
        }
    }

    /**
     * Reads the slider list held by the dashboard view model and sets up one of two slider
     * widgets. Visibility is switched first, based on useCompactSlider, and this happens even when
     * there is no data. With no data, no adapter is set. onViewCreated calls this right after
     * fetchSliderData starts, so the result depends on what the view model already holds at that
     * moment.
     */
    @Override
    public final void onLoadComplete() {
        List<SliderModel> sliderData = sliderViewModel.getSliderData();
        MarketFinanceBinding marketFinanceBinding = this.binding;
        if (marketFinanceBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. Exactly one of sliderView and cardSlider is
        // visible, and the other is hidden.
        marketFinanceBinding.sliderView.setVisibility(this.useCompactSlider ? 8 : 0);
        MarketFinanceBinding marketFinanceBinding2 = this.binding;
        if (marketFinanceBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding2.cardSlider.getRoot().setVisibility(this.useCompactSlider ? 0 : 8);
        if (!AppUtils.isListEmpty(sliderData)) {
            // The compact path only sets an adapter on the card slider's RecyclerView and returns,
            // skipping all of the auto-cycle setup below.
            if (this.useCompactSlider) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(sliderData);
                SliderAdapter2 sliderAdapter2 = new SliderAdapter2(sliderData);
                MarketFinanceBinding marketFinanceBinding3 = this.binding;
                if (marketFinanceBinding3 != null) {
                    marketFinanceBinding3.cardSlider.sliderRecycler.setAdapter(sliderAdapter2);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The full-width path sets an adapter on the SliderView, configures indicator and
            // transition styles, and then starts auto-cycling.
            SliderAdapter sliderAdapter = new SliderAdapter(fragmentActivity, sliderData, false);
            MarketFinanceBinding marketFinanceBinding4 = this.binding;
            if (marketFinanceBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            marketFinanceBinding4.sliderView.setSliderAdapter(sliderAdapter);
            MarketFinanceBinding marketFinanceBinding5 = this.binding;
            if (marketFinanceBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            marketFinanceBinding5.sliderView.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
            MarketFinanceBinding marketFinanceBinding6 = this.binding;
            if (marketFinanceBinding6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            marketFinanceBinding6.sliderView.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
            MarketFinanceBinding marketFinanceBinding7 = this.binding;
            if (marketFinanceBinding7 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            marketFinanceBinding7.sliderView.setAutoCycleDirection(2);
            MarketFinanceBinding marketFinanceBinding8 = this.binding;
            if (marketFinanceBinding8 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            marketFinanceBinding8.sliderView.setIndicatorSelectedColor(-1);
            MarketFinanceBinding marketFinanceBinding9 = this.binding;
            if (marketFinanceBinding9 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            marketFinanceBinding9.sliderView.setIndicatorUnselectedColor(-7829368);
            MarketFinanceBinding marketFinanceBinding10 = this.binding;
            if (marketFinanceBinding10 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // sliderDelay comes from AppConfig and is passed as seconds. For example, a value of 3
            // moves the slider to the next image every 3 seconds.
            marketFinanceBinding10.sliderView.setScrollTimeInSec(this.sliderDelay);
            MarketFinanceBinding marketFinanceBinding11 = this.binding;
            if (marketFinanceBinding11 != null) {
                marketFinanceBinding11.sliderView.startAutoCycle();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Same as the other scroll methods, but it checks trendingNewsList and targets the trending
     * news card. Each animated value goes to a ValueAnimatorListener with selector 0.
     */
    @Override
    public final void scrollToTrendingNews() {
        ArrayList<TrendingNew> arrayList = this.trendingNewsList;
        if (arrayList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
            throw null;
        }
        if (arrayList.size() > 0) {
            MarketFinanceBinding marketFinanceBinding = this.binding;
            if (marketFinanceBinding != null) {
                ValueAnimator ofInt = ValueAnimator.ofInt(marketFinanceBinding.nestedScroll.getScrollY(), marketFinanceBinding.trendingNewsCvr.getTop());
                ofInt.addUpdateListener(new ValueAnimatorListener(this, 0));
                ofInt.setDuration(500L);
                ofInt.start();
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        showToast3("No data found");
    }

    /**
     * Returns the shared ticker adapter. It throws if it is called before onViewCreated has
     * created one.
     */
    public final TickerAdapter getTickerAdapter() {
        TickerAdapter tickerAdapter = this.tickerAdapter;
        if (tickerAdapter != null) {
            return tickerAdapter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tickerAdapter");
        throw null;
    }

    /**
     * Inflates the market layout with no parent and builds a MarketFinanceBinding from the
     * required child views. Several views are checked only for existence and are not stored. If
     * any lookup returns null, the method throws instead of returning a view that is partly bound.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_market__finance, null, false);
        // id always holds the resource id of the lookup in progress, so when the block is left
        // early it names the missing view.
        int id;
        // Every required view is looked up in turn; the first missing one leaves the block and is reported below
        missingView:
        {
            id = R.id.card_slider_layout;
            View cardSliderView = ViewBindings.findChildViewById(view, id);
            if (cardSliderView == null) {
                break missingView;
            }
            // Nested layouts are wrapped in their own binding classes. Only cardSlider and
            // writeButton are passed on into MarketFinanceBinding.
            CardSliderBinding cardSlider = CardSliderBinding.bind(cardSliderView);
            id = R.id.commodities_cvr;
            LinearLayout commoditiesCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (commoditiesCvr == null) {
                break missingView;
            }
            id = R.id.commodities_recycler;
            RecyclerView commoditiesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (commoditiesRecycler == null) {
                break missingView;
            }
            id = R.id.commodities_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.commonIndexRecycler;
            RecyclerView indexesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (indexesRecycler == null) {
                break missingView;
            }
            id = R.id.common_indexes;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.currencies_cvr;
            LinearLayout currenciesCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (currenciesCvr == null) {
                break missingView;
            }
            id = R.id.currencies_recycler;
            RecyclerView currenciesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (currenciesRecycler == null) {
                break missingView;
            }
            id = R.id.currencies_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.cvrFrame;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.featured_stocks;
            LinearLayout featuredStocksCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (featuredStocksCvr == null) {
                break missingView;
            }
            id = R.id.featured_stocks_recycler;
            RecyclerView featuredStocksRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (featuredStocksRecycler == null) {
                break missingView;
            }
            id = R.id.featured_stocks_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (nestedScroll == null) {
                break missingView;
            }
            id = R.id.relativeLayout2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.search;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.searchClick;
            LinearLayout searchClick = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (searchClick == null) {
                break missingView;
            }
            id = R.id.search_icon;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (searchIcon == null) {
                break missingView;
            }
            id = R.id.search_text;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.slider;
            SliderView sliderView = (SliderView) ViewBindings.findChildViewById(view, id);
            if (sliderView == null) {
                break missingView;
            }
            id = R.id.slider_layout;
            LinearLayout sliderLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (sliderLayout == null) {
                break missingView;
            }
            id = R.id.socials;
            View socialsView = ViewBindings.findChildViewById(view, id);
            if (socialsView == null) {
                break missingView;
            }
            // These binding results are thrown away. The calls only serve to check the nested
            // layouts, and the outer lookup has already confirmed that the views exist.
            SocialLinksBinding.bind(socialsView);
            id = R.id.testimonials_layout;
            View testimonialsView = ViewBindings.findChildViewById(view, id);
            if (testimonialsView == null) {
                break missingView;
            }
            CardSliderBinding.bindTestimonials(testimonialsView);
            id = R.id.testimonials_main_layout;
            View testimonialsMainView = ViewBindings.findChildViewById(view, id);
            if (testimonialsMainView == null) {
                break missingView;
            }
            WriteButtonBinding writeButton = WriteButtonBinding.bind(testimonialsMainView);
            id = R.id.tickerRecyclerView;
            RecyclerView tickerRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (tickerRecycler == null) {
                break missingView;
            }
            // This title id belongs to a library's R class rather than the app's, so the lookup
            // succeeds only if a view with that id is in this layout.
            id = com.razorpay.R.id.title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.top_gainers_cvr;
            LinearLayout topGainersCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (topGainersCvr == null) {
                break missingView;
            }
            id = R.id.top_gainers_recycler;
            RecyclerView topGainersRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (topGainersRecycler == null) {
                break missingView;
            }
            id = R.id.top_gainers_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.top_loosers_cvr;
            LinearLayout topLoosersCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (topLoosersCvr == null) {
                break missingView;
            }
            id = R.id.top_loosers_recycler;
            RecyclerView topLoosersRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (topLoosersRecycler == null) {
                break missingView;
            }
            id = R.id.top_loosers_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.trending_news_cvr;
            LinearLayout trendingNewsCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (trendingNewsCvr == null) {
                break missingView;
            }
            id = R.id.trending_news_recycler;
            RecyclerView trendingNewsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (trendingNewsRecycler == null) {
                break missingView;
            }
            id = R.id.trending_news_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.txts;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.txts_looser;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.unpurchased_course_layout;
            View unpurchasedCourseView = ViewBindings.findChildViewById(view, id);
            if (unpurchasedCourseView == null) {
                break missingView;
            }
            app.binding.TwoChildBinding.a(unpurchasedCourseView);
            id = R.id.viewAllTrendingNews;
            TextView viewAllTrendingNews = (TextView) ViewBindings.findChildViewById(view, id);
            if (viewAllTrendingNews == null) {
                break missingView;
            }
            id = R.id.welcome_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            // The root of the inflated layout is cast to LinearLayout, so the layout file must
            // keep a LinearLayout at its root.
            LinearLayout root = (LinearLayout) view;
            this.binding = new MarketFinanceBinding(root, cardSlider, commoditiesCvr, commoditiesRecycler,
                    indexesRecycler, currenciesCvr, currenciesRecycler, featuredStocksCvr, featuredStocksRecycler,
                    nestedScroll, searchClick, searchIcon, sliderView, sliderLayout, writeButton, tickerRecycler,
                    topGainersCvr, topGainersRecycler, topLoosersCvr, topLoosersRecycler, trendingNewsCvr,
                    trendingNewsRecycler, viewAllTrendingNews);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // Reached only through a break. getResourceName turns the id saved above into its resource
        // name, so the exception message says exactly which view is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the setup in an order that later steps depend on. The activity and view models come
     * first, then the slider, the shortcut row, the empty section lists and the ticker adapter.
     * Only then is cached view model data replayed into the show methods, because showSensexNifty
     * needs tickerDataList and the adapter to exist. Last come a delayed runnable, the visibility
     * of the testimonial button and two click listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireActivity throws IllegalStateException if the fragment is detached, so activity is
        // never left null after this point.
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        this.activity = requireActivity;
        this.sensexDataViewModel = (SensexDataViewModel) new ViewModelProvider(this).get(SensexDataViewModel.class);
        this.sliderViewModel = (com.tornevo.core.viewmodel.DashboardViewModel) new ViewModelProvider(this).get(com.tornevo.core.viewmodel.DashboardViewModel.class);
        // With the slider disabled, the whole slider layout is hidden and no fetch is made.
        // onLoadComplete still runs below, in either case.
        if (this.sliderFetchDisabled) {
            MarketFinanceBinding marketFinanceBinding = this.binding;
            if (marketFinanceBinding != null) {
                marketFinanceBinding.sliderLayout.setVisibility(View.GONE);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            sliderViewModel.fetchSliderData(this, false);
        }
        onLoadComplete();
        // Three fixed shortcut tiles, with ids "2", "3" and "4" and their labels and icons. The
        // fragment is passed to their adapter as the listener, and the scrollTo methods it
        // implements move the page to each card.
        ArrayList<IndexesModel> arrayList = new ArrayList<>();
        this.indexesList = arrayList;
        arrayList.add(new IndexesModel("2", "Top \nGainers", R.drawable.top_gainers));
        ArrayList<IndexesModel> arrayList2 = this.indexesList;
        if (arrayList2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("indexesList");
            throw null;
        }
        arrayList2.add(new IndexesModel("3", "Top \nLosers", R.drawable.top_losers));
        ArrayList<IndexesModel> arrayList3 = this.indexesList;
        if (arrayList3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("indexesList");
            throw null;
        }
        arrayList3.add(new IndexesModel("4", "News", R.drawable.trending_news));
        MarketFinanceBinding marketFinanceBinding2 = this.binding;
        if (marketFinanceBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LayoutInflaterHelper.setupLinear(0, false, marketFinanceBinding2.indexesRecycler);
        MarketFinanceBinding marketFinanceBinding3 = this.binding;
        if (marketFinanceBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding3.indexesRecycler.setHasFixedSize(true);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        IndexesHolder indexesHolder = new IndexesHolder(fragmentActivity, this);
        MarketFinanceBinding marketFinanceBinding4 = this.binding;
        if (marketFinanceBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketFinanceBinding4.indexesRecycler.setAdapter(indexesHolder);
        ArrayList<IndexesModel> arrayList4 = this.indexesList;
        if (arrayList4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("indexesList");
            throw null;
        }
        indexesHolder.items = CollectionsKt.toMutableList(arrayList4);
        indexesHolder.j();
        // These four lists are replaced with empty ones on each view creation. Until new data
        // arrives, the scrollTo methods see size 0 and show "No data found".
        this.tickerDataList = new ArrayList<>();
        this.topGainerList = new ArrayList<>();
        this.topLooserList = new ArrayList<>();
        this.trendingNewsList = new ArrayList<>();
        // The null test keeps one TickerAdapter across view recreations of the same fragment
        // instance. showSensexNifty clears it before refilling, so reuse does not duplicate items.
        if (this.tickerAdapter == null) {
            FragmentActivity fragmentActivity2 = this.activity;
            if (fragmentActivity2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            this.tickerAdapter = new TickerAdapter(fragmentActivity2);
        }
        SensexDataViewModel sensexDataViewModel = this.sensexDataViewModel;
        if (sensexDataViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
            throw null;
        }
        // Each cached payload is replayed only if it is non-empty. A section with no cached data
        // keeps whatever visibility the layout gives it, because the empty-list hiding in the show
        // methods is not triggered.
        if (!AppUtils.isListEmpty(sensexDataViewModel.getCachedSenNifty())) {
            SensexDataViewModel sensexDataViewModel2 = this.sensexDataViewModel;
            if (sensexDataViewModel2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                throw null;
            }
            showSensexNifty(sensexDataViewModel2.getCachedSenNifty());
        }
        SensexDataViewModel sensexDataViewModel3 = this.sensexDataViewModel;
        if (sensexDataViewModel3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
            throw null;
        }
        if (!AppUtils.isListEmpty(sensexDataViewModel3.getTopGainers())) {
            SensexDataViewModel sensexDataViewModel4 = this.sensexDataViewModel;
            if (sensexDataViewModel4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                throw null;
            }
            showTopGainers(sensexDataViewModel4.getTopGainers());
        }
        SensexDataViewModel sensexDataViewModel5 = this.sensexDataViewModel;
        if (sensexDataViewModel5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
            throw null;
        }
        if (!AppUtils.isListEmpty(sensexDataViewModel5.getTopLoosers())) {
            SensexDataViewModel sensexDataViewModel6 = this.sensexDataViewModel;
            if (sensexDataViewModel6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                throw null;
            }
            showTopLosers(sensexDataViewModel6.getTopLoosers());
        }
        SensexDataViewModel sensexDataViewModel7 = this.sensexDataViewModel;
        if (sensexDataViewModel7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
            throw null;
        }
        if (!AppUtils.isListEmpty(sensexDataViewModel7.getTrendingNews())) {
            SensexDataViewModel sensexDataViewModel8 = this.sensexDataViewModel;
            if (sensexDataViewModel8 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                throw null;
            }
            showTrending(sensexDataViewModel8.getTrendingNews());
        }
        // Runs once on the main thread 500 ms after setup. It gets the fragment and selector 2.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(this, 2), 500L);
        MarketFinanceBinding marketFinanceBinding5 = this.binding;
        if (marketFinanceBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // showSocialLayout, read from AppConfig when the fragment was constructed, decides whether
        // the testimonial write button is shown (0 VISIBLE) or removed (8 GONE).
        marketFinanceBinding5.writeButton.getRoot().setVisibility(this.showSocialLayout ? 0 : 8);
        MarketFinanceBinding marketFinanceBinding6 = this.binding;
        if (marketFinanceBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both click handlers are shared dispatcher classes that receive the fragment and an
        // integer selector: 14 for "view all" trending news and 10 for the search bar.
        marketFinanceBinding6.viewAllTrendingNews.setOnClickListener(new ClickDispatcher3(this, 14));
        MarketFinanceBinding marketFinanceBinding7 = this.binding;
        if (marketFinanceBinding7 != null) {
            marketFinanceBinding7.searchClick.setOnClickListener(new ClickDispatcher(this, 10));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
