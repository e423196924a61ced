/*
 * Builds and runs a finance home screen. It binds the dashboard layout by hand, then fills its
 * sections with callbacks it receives after passing itself to view models and adapters: slider,
 * tiles, market shortcuts, ticker, gainers, losers, commodities, currencies, featured stocks,
 * news, testimonials, social links and a marketing carousel. The call order is fixed: onCreateView
 * sets binding, and onViewCreated then caches the activity, creates fragment-scoped view models
 * and adapters, and sends the requests whose callbacks read those fields. Each market callback
 * copies a non-empty list into a field and attaches a new adapter, or hides its section when the
 * list is empty. The scrollTo methods later read those fields, and tile taps from either tile
 * adapter meet in openTile, which picks a screen by type string or numeric id.
 */
package com.tornevo.core.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.util.AppUtils;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoneActivity;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.edudrive.exampur.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.alerts.AppConfig;
import app.alerts.MarketingNotificationScheduler;
import app.alerts.MarketingNotificationScheduler.MarketingNotificationListType;

import app.binding.CardSliderBinding;
import app.binding.DashboardBinding;
import app.binding.SocialLinksBinding;
import app.binding.WriteButtonBinding;

import app.callbacks.CounsellingView;
import app.callbacks.CourseCategoryView;
import app.callbacks.CourseFilterView;
import app.callbacks.CourseItemView;
import app.callbacks.CourseView2;
import app.callbacks.DiscountRedeemView;
import app.callbacks.FallbackView;
import app.callbacks.FeedView;
import app.callbacks.MarketView;
import app.callbacks.TestimonialView;

import app.support.CoreUtils;

import app.ui.BannerAutoScroller;
import app.ui.CheckoutFragment;
import app.ui.FinanceAnimatorListener;
import ui.FinanceClickListener;
import app.ui.FinanceHomeRefreshTask;
import app.ui.FinanceScrollListener;

import app.ui.adapter.CommoditiesAdapter;
import app.ui.adapter.CourseAdapter3;
import app.ui.adapter.CourseAdapter5;
import app.ui.adapter.CourseListAdapter3;
import app.ui.adapter.CurrencyAdapter;
import app.ui.adapter.FeaturedStocksAdapter;
import app.ui.adapter.GridAdapter2;
import app.ui.adapter.IndexesHolder;
import app.ui.adapter.MarketingAdapter;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.ui.adapter.SocialLinksAdapter;
import app.ui.adapter.TestimonialsAdapter2;
import app.ui.adapter.TickerAdapter;
import app.ui.adapter.TileAdapter;
import app.ui.adapter.TopGainerAdapter;
import app.ui.adapter.TopLooserAdapter;
import app.ui.adapter.TrendingNewsAdapter;

import helpers.LayoutInflaterHelper;
import app.binding.PoweredByBinding;
import kotlin.Unit;
import logging.Logger2;
import app.binding.InfoLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implements the listener and view interfaces of the view models and adapters it creates, and
 * passes itself as the receiver, so results and taps come back to these methods. The lifecycle
 * fills the fields in a fixed order: binding in onCreateView, then activity, view models, adapters
 * and lists in onViewCreated. Each read goes through an explicit null check that throws the Kotlin
 * runtime's uninitialized-property exception with the field name. A callback that arrives before
 * its field is set therefore stops with that named error, not a bare NullPointerException.
 */
public final class FinanceMainHomeFragment extends CheckoutFragment implements CourseCategoryView, FallbackView, CourseAdapter3.CourseClickListener, CourseAdapter5.CourseActionListener, CourseFilterView, DiscountRedeemView, CounsellingView, FeedView, TileAdapter.OnTileClickListener, GridAdapter2.OnGridItemClickListener, CourseItemView, CourseView2, TestimonialView, MarketingAdapter.MarketingListener, MarketView, TrendingNewsAdapter.TrendingNewsListener, TopGainerAdapter.TopGainerListener, TopLooserAdapter.TopLooserListener, IndexesHolder.IndexesListener {
    /**
     * Assigned only in onCreateView from the child views found there. Every method that touches a
     * view depends on onCreateView having completed first.
     */
    public DashboardBinding binding;
    /**
     * Three fixed shortcut entries built in onViewCreated and handed as a mutable copy to the
     * IndexesHolder adapter on commonIndexRecycler.
     */
    public ArrayList<IndexesModel> indexesList;
    /**
     * Replaced with a new adapter each time showCourseItems receives a non-empty featured-course
     * list.
     */
    public CourseListAdapter3 courseAdapter;
    /**
     * Fragment-scoped view model. onViewCreated uses it to start loading categories, and
     * onCourseSelected stores the chosen course in it.
     */
    public CourseViewModel courseViewModel;
    /**
     * The market lists here and below hold copies of the last non-empty list each callback
     * received. They stay null until the first such list arrives. A later empty list hides the
     * section but does not clear the older copy.
     */
    public ArrayList<CurrencyModel> currenciesDataList;
    public ArrayList<CommoditiesModel> commoditiesDataList;
    public ArrayList<FeaturedStocksModel> indexesListFeatureStocks;
    /**
     * onViewCreated creates both folder-course adapters, but attaches only the one that matches
     * isFolderNewCourse to folderFeaturedRecycler. showFilteredCourses checks the same final flag,
     * so new data goes to the attached adapter.
     */
    public CourseAdapter5 folderCourseAdapter;
    public CourseAdapter3 folderNewCourseAdapter;
    /**
     * Created per fragment through ViewModelProvider(this). The folder-course tap handlers store
     * the selected course here before they start a folder-course screen.
     */
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * tileItems is the trimmed default set shown in the tile grid and saved under HOME_TILES.
     * totalTiles is the full default catalogue that setDefaultTiles builds first. setDefaultTiles
     * rebuilds both from scratch on each call.
     */
    public ArrayList<GridModel> tileItems;
    public List<SocialLinksModel> socialLinks;
    public ArrayList<GridModel> totalTiles;
    /**
     * The matching scrollTo methods also read topGainerList, topLooserList and trendingNewsList.
     * They show "No data found" both when the list is null and when it is empty.
     */
    public ArrayList<TopGainerX> topGainerList;
    public ArrayList<TopLooser> topLooserList;
    public ArrayList<TrendingNew> trendingNewsList;
    /**
     * Created empty in onViewCreated before the Sensex/Nifty request is sent. showSensexNifty
     * clears it, refills it and copies it into tickerAdapter.
     */
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList;
    /**
     * Created only when still null in onViewCreated, so the same adapter object is reused across
     * ticker updates. getTickerAdapter throws if this is read before then.
     */
    public TickerAdapter tickerAdapter;
    public SensexDataViewModel sensexDataViewModel;
    /**
     * Set together with runnable in showSensexNifty, so runnable is non-null whenever handler is.
     * onDestroy relies on that pairing when it removes the pending BannerAutoScroller posts.
     */
    public Handler handler;
    public Runnable runnable;
    /**
     * Cached from requireActivity in onViewCreated. Intents, adapters and toasts read this field,
     * so using any of them before the view exists fails with the named exception.
     */
    public FragmentActivity activity;
    public SettingViewModel settingViewModel;
    /**
     * Zero. It is the fourth argument of every default GridModel, and it is the starting value of
     * the non-course flag in the filter loop of showMarketingNotifications.
     */
    public static final int defaultCount = 0;
    /**
     * Field initializers read these configuration values when the fragment object is constructed.
     * A configuration that changes after that is only picked up by a new fragment instance.
     */
    public final boolean isTestimonialsEnabled = AppConfig.isShowTestimonials();
    /**
     * Read in openTile to decide whether the paid-courses route opens ExampurStyleCourseActivity
     * or CourseActivity.
     */
    public final boolean useExampurStyleCourses = AppConfig.isExampurStylePaidCourse();
    /**
     * Read in onLoadComplete to choose between the card slider inside headerBinding and the
     * auto-cycling SliderView.
     */
    public final boolean useCardSlider = AppConfig.isCardTypeSlider();
    public final boolean showFeaturedNormalCourses = AppConfig.isFeaturedNormalCoursesInHome();
    public final boolean showFeaturedFolderCourses = AppConfig.isFeaturedFolderCoursesInHome();
    /**
     * Sets the visibility of mainTileLayout in onViewCreated. The layout's click listener is
     * attached either way.
     */
    public final boolean isPromoVisible = AppConfig.isMainTileInHome();
    /**
     * Decides which folder adapter is attached in onViewCreated, which adapter showFilteredCourses
     * feeds, and which screen onDetailsClick opens.
     */
    public final boolean isFolderNewCourse = AppConfig.isNewUiInFolderCourses();
    /**
     * Folder filter keys one to eight. openTile writes the matching key into the NEW_COURSE_FILTER
     * preference just before it opens FolderCoursesActivity. onResume removes that preference when
     * this screen shows again.
     */
    public final String folderCourseFilterOne = AppConfig.getFolderCoursesOneKey();
    public final String folderCourseFilterTwo = AppConfig.getFolderCoursesTwoKey();
    public final String folderCourseFilterThree = AppConfig.getFolderCoursesThreeKey();
    public final String folderCourseFilterFour = AppConfig.getFolderCoursesFourKey();
    public final String folderCourseFilterFive = AppConfig.getFolderCoursesFiveKey();
    public final String folderCourseFilterSix = AppConfig.getFolderCoursesSixKey();
    public final String folderCourseFilterSeven = AppConfig.getFolderCoursesSevenKey();
    public final String folderCourseFilterEight = AppConfig.getFolderCoursesEightKey();
    /**
     * Paid filter keys one to four. openTile does not store these; it passes the matching key as
     * the "filter" extra to CourseActivity.
     */
    public final String paidCourseFilterOne = AppConfig.getPaidCoursesOneKey();
    public final String paidCourseFilterTwo = AppConfig.getPaidCoursesTwoKey();
    public final String paidCourseFilterThree = AppConfig.getPaidCoursesThreeKey();
    public final String paidCourseFilterFour = AppConfig.getPaidCoursesFourKey();
    /**
     * True only when the configuration has been updated, the finance testimonial setting is
     * non-empty, and it equals the string "1" exactly. For example, "1" gives true, while "0",
     * "true" or "01" give false. The value drives testimonialsMainLayout visibility in
     * onViewCreated.
     */
    public final boolean isTestimonialDisplayed = AppConfig.instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.instance.getConfiguration().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE()) && Intrinsics.areEqual("1", AppConfig.instance.getConfiguration().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE());
    /**
     * When true, onViewCreated hides sliderLayout and never sends the slider fetch.
     */
    public final boolean isSliderDisabled = AppConfig.isHideSliderEnabled();
    /**
     * Read from AppConfig.isPoweredByAppx. Its one use sets the visibility of the poweredBy root
     * in onViewCreated.
     */
    public final boolean isFeaturedLayoutVisible = AppConfig.isPoweredByAppx();
    /**
     * Gates the whole social-links block in onViewCreated. When false, only the social layout is
     * hidden and nothing else is set up.
     */
    public final boolean isSocialLinksEnabled = AppConfig.isShowSocialsInHome();
    /**
     * Shown as text in infoLayout when AppUtils.isNullOrEmpty reports that it has content;
     * otherwise infoLayout is hidden.
     */
    public final String poweredByText = AppConfig.getInfoInHome();
    /**
     * Passed to the SliderView's setScrollTimeInSec in onLoadComplete, on the auto-cycling path
     * only.
     */
    public final int scrollTimeInSec = AppConfig.getSliderDelay();
    /**
     * Checked in onResume. It sets the carousel's visibility and decides whether
     * showMarketingNotifications runs at all.
     */
    public final boolean isMarketingVisible = AppConfig.isShowUnpurchasedCourses();

    /**
     * Stores the course in the fragment-scoped folder view model, then opens
     * FolderCourseTabContentsActivity. The course is stored first, so the selection is set before
     * navigation starts. onCoursePurchase2 runs the same two steps with the same guards.
     */
    @Override
    public final void onCourseSelected2(CourseModel courseModel) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel != null) {
            folderCourseViewModel.setSelectedCourse(courseModel);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                startActivity(new Intent(fragmentActivity, FolderCourseTabContentsActivity.class));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
    }

    /**
     * A non-empty list is copied into indexesListFeatureStocks and shown in featuredStocksRecycler
     * through a new FeaturedStocksAdapter. An empty list only hides featuredStocksLayout and
     * returns. In that case the field keeps any earlier copy, or stays null if no list has arrived
     * yet.
     */
    @Override
    public final void showFeatureStocks(FeatureStocksDataModel featureStocksDataModel) {
        Intrinsics.checkNotNullParameter(featureStocksDataModel, "featureStocksDataModel");
        // The entries go into a fresh ArrayList. Later adds or removals on the caller's list do
        // not change the field.
        if (!AppUtils.isListEmpty(featureStocksDataModel.getFeaturedStocks())) {
            this.indexesListFeatureStocks = new ArrayList<>();
            ArrayList<FeaturedStocksModel> arrayList = this.indexesListFeatureStocks;
            if (arrayList != null) {
                arrayList.addAll(featureStocksDataModel.getFeaturedStocks());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("indexesListFeatureStocks");
                throw null;
            }
        } else {
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding != null) {
                // Hiding the container is the whole response to empty data; no adapter is created
                // on this path.
                dashboardBinding.featuredStocksLayout.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        DashboardBinding dashboardBinding2 = this.binding;
        if (dashboardBinding2 != null) {
            LayoutInflaterHelper.setupLinear(0, false, dashboardBinding2.featuredStocksRecycler);
            DashboardBinding dashboardBinding3 = this.binding;
            if (dashboardBinding3 != null) {
                // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not
                // change the recycler's own size, so it can skip a relayout when they happen.
                dashboardBinding3.featuredStocksRecycler.setHasFixedSize(true);
                FeaturedStocksAdapter featuredStocksAdapter = new FeaturedStocksAdapter();
                DashboardBinding dashboardBinding4 = this.binding;
                if (dashboardBinding4 != null) {
                    dashboardBinding4.featuredStocksRecycler.setAdapter(featuredStocksAdapter);
                    ArrayList<FeaturedStocksModel> arrayList2 = this.indexesListFeatureStocks;
                    if (arrayList2 != null) {
                        // The adapter gets its own mutable copy through toMutableList. It is then
                        // told to redraw everything, because a whole new list replaced the old
                        // one.
                        featuredStocksAdapter.stocks = CollectionsKt.toMutableList(arrayList2);
                        featuredStocksAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("indexesListFeatureStocks");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Binds the slider data that dashboardViewModel currently holds. It first shows exactly one of
     * the two slider views based on useCardSlider. Visibility is therefore settled even when the
     * list is empty and nothing is bound. The method can run more than once; each call builds a
     * new adapter from the data at that moment.
     */
    @Override
    public final void onLoadComplete() {
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        DashboardBinding dashboardBinding = this.binding;
        if (dashboardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. With useCardSlider true the SliderView is hidden
        // and the card header is shown; with it false the reverse holds.
        dashboardBinding.slider.setVisibility(this.useCardSlider ? 8 : 0);
        DashboardBinding dashboardBinding2 = this.binding;
        if (dashboardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding2.headerBinding.getRoot().setVisibility(this.useCardSlider ? 0 : 8);
        // Empty slider data leaves the chosen view visible but without an adapter.
        if (!AppUtils.isListEmpty(sliderData)) {
            // The card slider path returns right after setting its adapter, so none of the
            // auto-cycle settings below apply to it.
            if (this.useCardSlider) {
                SliderAdapter2 sliderAdapter2 = new SliderAdapter2(sliderData);
                DashboardBinding dashboardBinding3 = this.binding;
                if (dashboardBinding3 != null) {
                    dashboardBinding3.headerBinding.content.setAdapter(sliderAdapter2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The SliderView path needs the activity as its context. The adapter is attached
            // before the indicator and animation settings that follow.
            SliderAdapter sliderAdapter = new SliderAdapter(fragmentActivity, sliderData, false);
            DashboardBinding dashboardBinding4 = this.binding;
            if (dashboardBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding4.slider.setSliderAdapter(sliderAdapter);
            DashboardBinding dashboardBinding5 = this.binding;
            if (dashboardBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Indicator animation, page transform, cycle direction and both indicator colours are
            // set from fixed values. The colours are packed ARGB ints.
            dashboardBinding5.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            DashboardBinding dashboardBinding6 = this.binding;
            if (dashboardBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding6.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            DashboardBinding dashboardBinding7 = this.binding;
            if (dashboardBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding7.slider.setAutoCycleDirection(2);
            DashboardBinding dashboardBinding8 = this.binding;
            if (dashboardBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding8.slider.setIndicatorSelectedColor(-1);
            DashboardBinding dashboardBinding9 = this.binding;
            if (dashboardBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding9.slider.setIndicatorUnselectedColor(-7829368);
            DashboardBinding dashboardBinding10 = this.binding;
            if (dashboardBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Delay between automatic page changes. It comes from AppConfig.getSliderDelay, read
            // when the fragment was constructed.
            dashboardBinding10.slider.setScrollTimeInSec(this.scrollTimeInSec);
            DashboardBinding dashboardBinding11 = this.binding;
            if (dashboardBinding11 != null) {
                // Auto-cycling starts only after the adapter and every setting above are in place.
                dashboardBinding11.slider.startAutoCycle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Follows the same shape as the other market callbacks. A non-empty list is copied into
     * topGainerList and shown in a new TopGainerAdapter on topGainersRecycler. An empty list hides
     * topGainersCvr and leaves topGainerList as it was, so scrollToTopGainers can still see an
     * older copy and scroll to a hidden card.
     */
    @Override
    public final void showTopGainers(List<TopGainerX> list) {
        Intrinsics.checkNotNullParameter(list, "topGainersData");
        if (!AppUtils.isListEmpty(list)) {
            this.topGainerList = new ArrayList<>();
            ArrayList<TopGainerX> arrayList = this.topGainerList;
            if (arrayList != null) {
                arrayList.addAll(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("topGainerList");
                throw null;
            }
        } else {
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding != null) {
                dashboardBinding.topGainersCvr.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        DashboardBinding dashboardBinding2 = this.binding;
        if (dashboardBinding2 != null) {
            LayoutInflaterHelper.setupLinear(0, false, dashboardBinding2.topGainersRecycler);
            DashboardBinding dashboardBinding3 = this.binding;
            if (dashboardBinding3 != null) {
                dashboardBinding3.topGainersRecycler.setHasFixedSize(true);
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The fragment is passed as the adapter's listener, so item taps come back through
                // onGainerClick.
                TopGainerAdapter topGainerAdapter = new TopGainerAdapter(fragmentActivity, this, false);
                DashboardBinding dashboardBinding4 = this.binding;
                if (dashboardBinding4 != null) {
                    dashboardBinding4.topGainersRecycler.setAdapter(topGainerAdapter);
                    ArrayList<TopGainerX> arrayList2 = this.topGainerList;
                    if (arrayList2 != null) {
                        // The adapter receives the field's list object itself, not a toMutableList
                        // copy as some sibling sections use.
                        topGainerAdapter.setGainers(arrayList2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("topGainerList");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * When the list has entries, testimonialsBinding is made visible and given a new
     * TestimonialsAdapter2; otherwise it is hidden. The parameter is not asserted non-null on
     * entry. checkNotNull runs only on the branch where the list has already passed the emptiness
     * check.
     */
    @Override
    public final void showTestimonials(List<TestimonialsDataModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding != null) {
                dashboardBinding.testimonialsBinding.getRoot().setVisibility(View.VISIBLE);
                TestimonialsAdapter2 testimonialsAdapter2 = new TestimonialsAdapter2();
                DashboardBinding dashboardBinding2 = this.binding;
                if (dashboardBinding2 != null) {
                    dashboardBinding2.testimonialsBinding.content.setAdapter(testimonialsAdapter2);
                    Intrinsics.checkNotNull(list);
                    testimonialsAdapter2.setTestimonials(list);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DashboardBinding dashboardBinding3 = this.binding;
        if (dashboardBinding3 != null) {
            dashboardBinding3.testimonialsBinding.getRoot().setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The counselling data is used only as a gate. A non-empty result opens CounsellingActivity,
     * and an empty one shows the toast that showNoDataToast builds for "Sessions". The list itself
     * is not passed on to the activity.
     */
    @Override
    public final void showCounsellingData(List<CounsellingDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Sessions");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * Smoothly scrolls nestedScroll to the top-losers card. A null list (no data received yet) and
     * an empty list both end in the same toast instead of a scroll.
     */
    @Override
    public final void scrollToTopLoosers() {
        ArrayList<TopLooser> arrayList = this.topLooserList;
        if (arrayList == null) {
            showToast("No data found");
            return;
        }
        if (arrayList.size() > 0) {
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // getTop is the card's top edge within its parent and serves as the scroll target. It
            // reflects the last layout pass, so it is only meaningful once the layout has been
            // measured.
            int top = dashboardBinding.topLoosersCvr.getTop();
            DashboardBinding dashboardBinding2 = this.binding;
            if (dashboardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Animates integers from the current scroll offset to the target over 500 ms. For
            // example, going from 0 to 1200, the update listener receives a rising series of
            // values that ends at 1200. The listener is FinanceScrollListener, built with this
            // fragment and selector 0.
            ValueAnimator ofInt = ValueAnimator.ofInt(dashboardBinding2.nestedScroll.getScrollY(), top);
            ofInt.addUpdateListener(new FinanceScrollListener(this, 0));
            ofInt.setDuration(500L);
            ofInt.start();
            return;
        }
        showToast("No data found");
    }

    /**
     * Keeps at most the first ten news items, shown in a vertical list. An empty list hides
     * trendingNewsCvr and returns early, leaving any earlier trendingNewsList in place for
     * scrollToTrendingNews.
     */
    @Override
    public final void showTrending(List<TrendingNew> list) {
        Intrinsics.checkNotNullParameter(list, "trendingNewsDataModel");
        if (!AppUtils.isListEmpty(list)) {
            this.trendingNewsList = new ArrayList<>();
            ArrayList<TrendingNew> arrayList = this.trendingNewsList;
            if (arrayList != null) {
                // Caps the copy at ten. For example, 25 incoming items keep indexes 0 to 9, and 4
                // items keep all 4. subList is only a view, so addAll copies its entries into the
                // field's own list.
                arrayList.addAll(list.subList(0, Math.min(10, list.size())));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
                throw null;
            }
        } else {
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding != null) {
                dashboardBinding.trendingNewsCvr.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        DashboardBinding dashboardBinding2 = this.binding;
        if (dashboardBinding2 != null) {
            RecyclerView recyclerView = dashboardBinding2.trendingNewsRecycler;
            Context context = this.context;
            // A plain LinearLayoutManager built from the context field lays the news items out
            // vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            DashboardBinding dashboardBinding3 = this.binding;
            if (dashboardBinding3 != null) {
                dashboardBinding3.trendingNewsRecycler.setHasFixedSize(true);
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The fragment implements TrendingNewsAdapter.TrendingNewsListener and is passed
                // here as the adapter's listener.
                TrendingNewsAdapter trendingNewsAdapter = new TrendingNewsAdapter(fragmentActivity, this);
                DashboardBinding dashboardBinding4 = this.binding;
                if (dashboardBinding4 != null) {
                    dashboardBinding4.trendingNewsRecycler.setAdapter(trendingNewsAdapter);
                    ArrayList<TrendingNew> arrayList2 = this.trendingNewsList;
                    if (arrayList2 != null) {
                        trendingNewsAdapter.items = CollectionsKt.toMutableList(arrayList2);
                        trendingNewsAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Builds the built-in tile catalogue in totalTiles and derives the shown list, tileItems, from
     * it. It saves tileItems as JSON under HOME_TILES in appPrefs and shows it in a two-column
     * GridAdapter2. Each GridModel carries a label, two drawables, defaultCount and a numeric id.
     * When a grid tile is tapped, openTile matches on that id, so the id decides the destination,
     * not the label. Called when no usable TILES_CONFIG exists.
     */
    public final void setDefaultTiles() {
        this.totalTiles = new ArrayList<>();
        this.tileItems = new ArrayList<>();
        ArrayList<GridModel> arrayList = this.totalTiles;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // Id 1 leads openTile to the paid-courses screen. The next entry reuses the "Paid Courses"
        // label with id 16, which openTile sends to CategorizedCourseActivity instead. Labels
        // repeat across entries, but ids decide routing.
        arrayList.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, defaultCount, 1));
        ArrayList<GridModel> arrayList2 = this.totalTiles;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList2.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, defaultCount, 16));
        ArrayList<GridModel> arrayList3 = this.totalTiles;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // Id 3 opens NavigationLiveClassActivity and id 2 below opens FreeClassActivity. Both pass
        // the label as the title extra.
        arrayList3.add(new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.youtube_class, defaultCount, 3));
        ArrayList<GridModel> arrayList4 = this.totalTiles;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList4.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, defaultCount, 2));
        ArrayList<GridModel> arrayList5 = this.totalTiles;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList5.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, defaultCount, 4));
        ArrayList<GridModel> arrayList6 = this.totalTiles;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList6.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, defaultCount, 7));
        ArrayList<GridModel> arrayList7 = this.totalTiles;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList7.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, defaultCount, 5));
        ArrayList<GridModel> arrayList8 = this.totalTiles;
        if (arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList8.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, defaultCount, 6));
        ArrayList<GridModel> arrayList9 = this.totalTiles;
        if (arrayList9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList9.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, defaultCount, 13));
        ArrayList<GridModel> arrayList10 = this.totalTiles;
        if (arrayList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // Ids 11 and 20 both carry the "Previous Year" label. openTile sends 11 to
        // PreviousYearsPaperActivity and 20 to YoutubeClassActivity2.
        arrayList10.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, defaultCount, 11));
        ArrayList<GridModel> arrayList11 = this.totalTiles;
        if (arrayList11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList11.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, defaultCount, 15));
        ArrayList<GridModel> arrayList12 = this.totalTiles;
        if (arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList12.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, defaultCount, 12));
        ArrayList<GridModel> arrayList13 = this.totalTiles;
        if (arrayList13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList13.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, defaultCount, 14));
        ArrayList<GridModel> arrayList14 = this.totalTiles;
        if (arrayList14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList14.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, defaultCount, 10));
        ArrayList<GridModel> arrayList15 = this.totalTiles;
        if (arrayList15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList15.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, defaultCount, 17));
        ArrayList<GridModel> arrayList16 = this.totalTiles;
        if (arrayList16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList16.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, defaultCount, 18));
        ArrayList<GridModel> arrayList17 = this.totalTiles;
        if (arrayList17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList17.add(new GridModel("Store", R.drawable.ic_qr_code, R.drawable.current_affair, defaultCount, 19));
        ArrayList<GridModel> arrayList18 = this.totalTiles;
        if (arrayList18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList18.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, defaultCount, 20));
        ArrayList<GridModel> arrayList19 = this.totalTiles;
        if (arrayList19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList19.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, defaultCount, 9));
        ArrayList<GridModel> arrayList20 = this.totalTiles;
        if (arrayList20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList20.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, defaultCount, 22));
        ArrayList<GridModel> arrayList21 = this.totalTiles;
        if (arrayList21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList21.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, defaultCount, 21));
        ArrayList<GridModel> arrayList22 = this.totalTiles;
        if (arrayList22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList22.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, defaultCount, 23));
        ArrayList<GridModel> arrayList23 = this.totalTiles;
        if (arrayList23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList23.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, defaultCount, 24));
        ArrayList<GridModel> arrayList24 = this.totalTiles;
        if (arrayList24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList24.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, defaultCount, 25));
        ArrayList<GridModel> arrayList25 = this.totalTiles;
        if (arrayList25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList25.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, defaultCount, 26));
        ArrayList<GridModel> arrayList26 = this.totalTiles;
        if (arrayList26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList26.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, defaultCount, 27));
        ArrayList<GridModel> arrayList27 = this.totalTiles;
        if (arrayList27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // Id 28 ("Timetable") opens TableActivity. The TIMETABLE branch in openTile matches id 31,
        // which no default entry uses.
        arrayList27.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, defaultCount, 28));
        ArrayList<GridModel> arrayList28 = this.totalTiles;
        if (arrayList28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList28.add(new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, defaultCount, 30));
        ArrayList<GridModel> arrayList29 = this.totalTiles;
        if (arrayList29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList29.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, defaultCount, 8));
        ArrayList<GridModel> arrayList30 = this.totalTiles;
        if (arrayList30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList30.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, defaultCount, 33));
        ArrayList<GridModel> arrayList31 = this.totalTiles;
        if (arrayList31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList31.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, defaultCount, 34));
        ArrayList<GridModel> arrayList32 = this.totalTiles;
        if (arrayList32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList32.add(new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, defaultCount, 35));
        ArrayList<GridModel> arrayList33 = this.totalTiles;
        if (arrayList33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // The entries with an empty label carry ids 36, 41, 49 and 50. openTile maps these to
        // CourseActivity with paid filter keys one to four, passing the empty label as the title.
        arrayList33.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, defaultCount, 36));
        ArrayList<GridModel> arrayList34 = this.totalTiles;
        if (arrayList34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList34.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, defaultCount, 41));
        ArrayList<GridModel> arrayList35 = this.totalTiles;
        if (arrayList35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList35.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, defaultCount, 49));
        ArrayList<GridModel> arrayList36 = this.totalTiles;
        if (arrayList36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList36.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, defaultCount, 50));
        ArrayList<GridModel> arrayList37 = this.totalTiles;
        if (arrayList37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // Id 16 appears a second time here under the "Books" label, so this tile also routes to
        // CategorizedCourseActivity, not to the book-list screen.
        arrayList37.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, defaultCount, 16));
        ArrayList<GridModel> arrayList38 = this.totalTiles;
        if (arrayList38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList38.add(new GridModel("Affiliate Store", R.drawable.ic_e_books, R.drawable.study_material, defaultCount, 39));
        ArrayList<GridModel> arrayList39 = this.totalTiles;
        if (arrayList39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList39.add(new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, defaultCount, 40));
        ArrayList<GridModel> arrayList40 = this.totalTiles;
        if (arrayList40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList40.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, defaultCount, 42));
        ArrayList<GridModel> arrayList41 = this.totalTiles;
        if (arrayList41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList41.add(new GridModel("Posts", R.drawable.ic_feed, R.drawable.previous_year, defaultCount, 43));
        ArrayList<GridModel> arrayList42 = this.totalTiles;
        if (arrayList42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList42.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, defaultCount, 44));
        ArrayList<GridModel> arrayList43 = this.totalTiles;
        if (arrayList43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList43.add(new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, defaultCount, 45));
        ArrayList<GridModel> arrayList44 = this.totalTiles;
        if (arrayList44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList44.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, defaultCount, 46));
        ArrayList<GridModel> arrayList45 = this.totalTiles;
        if (arrayList45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList45.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, defaultCount, 48));
        ArrayList<GridModel> arrayList46 = this.totalTiles;
        if (arrayList46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // Id 52 has no type string in openTile and is matched by id alone. It opens
        // FolderCoursesActivity without writing a filter preference.
        arrayList46.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, defaultCount, 52));
        ArrayList<GridModel> arrayList47 = this.totalTiles;
        if (arrayList47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList47.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, defaultCount, 51));
        ArrayList<GridModel> arrayList48 = this.totalTiles;
        if (arrayList48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // openTile maps ids 53, 54, 56, 57, 59, 64, 65 and 66 to folder filter keys one to eight
        // in that order. Each key is written to NEW_COURSE_FILTER before FolderCoursesActivity
        // opens.
        arrayList48.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, defaultCount, 53));
        ArrayList<GridModel> arrayList49 = this.totalTiles;
        if (arrayList49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList49.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, defaultCount, 54));
        ArrayList<GridModel> arrayList50 = this.totalTiles;
        if (arrayList50 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList50.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, defaultCount, 56));
        ArrayList<GridModel> arrayList51 = this.totalTiles;
        if (arrayList51 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList51.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, defaultCount, 57));
        ArrayList<GridModel> arrayList52 = this.totalTiles;
        if (arrayList52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList52.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, defaultCount, 59));
        ArrayList<GridModel> arrayList53 = this.totalTiles;
        if (arrayList53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList53.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6, defaultCount, 64));
        ArrayList<GridModel> arrayList54 = this.totalTiles;
        if (arrayList54 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList54.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, defaultCount, 65));
        ArrayList<GridModel> arrayList55 = this.totalTiles;
        if (arrayList55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList55.add(new GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, defaultCount, 66));
        ArrayList<GridModel> arrayList56 = this.totalTiles;
        if (arrayList56 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList56.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, defaultCount, 58));
        ArrayList<GridModel> arrayList57 = this.totalTiles;
        if (arrayList57 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList57.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, defaultCount, 60));
        ArrayList<GridModel> arrayList58 = this.totalTiles;
        if (arrayList58 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList58.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, defaultCount, 61));
        ArrayList<GridModel> arrayList59 = this.totalTiles;
        if (arrayList59 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList59.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, defaultCount, 55));
        ArrayList<GridModel> arrayList60 = this.totalTiles;
        if (arrayList60 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList60.add(new GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, defaultCount, 62));
        ArrayList<GridModel> arrayList61 = this.totalTiles;
        if (arrayList61 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList61.add(new GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, defaultCount, 63));
        ArrayList<GridModel> arrayList62 = this.totalTiles;
        if (arrayList62 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // Ids 67, 68 and 69 open the fixed market-news web page, StockTrackerActivity and
        // ZoneActivity, in that order.
        arrayList62.add(new GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, defaultCount, 67));
        ArrayList<GridModel> arrayList63 = this.totalTiles;
        if (arrayList63 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList63.add(new GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, defaultCount, 68));
        ArrayList<GridModel> arrayList64 = this.totalTiles;
        if (arrayList64 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList64.add(new GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg, defaultCount, 69));
        ArrayList<GridModel> arrayList65 = this.tileItems;
        if (arrayList65 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        ArrayList<GridModel> arrayList66 = this.totalTiles;
        if (arrayList66 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // tileItems starts as a full copy of totalTiles. The set calls below then overwrite
        // positions 0 to 9, which needs at least ten entries; the catalogue above supplies far
        // more.
        arrayList65.addAll(arrayList66);
        ArrayList<GridModel> arrayList67 = this.tileItems;
        if (arrayList67 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        // After these overwrites, positions 0 to 9 hold ids 52, 3, 4, 30, 19, 35, 39, 40, 45 and
        // 43, in that order, whatever the catalogue had there. The order of the set calls does not
        // matter, because each one targets a different index.
        arrayList67.set(1, new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.featured_classes, defaultCount, 3));
        ArrayList<GridModel> arrayList68 = this.tileItems;
        if (arrayList68 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList68.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, defaultCount, 4));
        ArrayList<GridModel> arrayList69 = this.tileItems;
        if (arrayList69 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList69.set(4, new GridModel("Store", R.drawable.ic_books, R.drawable.only_books, defaultCount, 19));
        ArrayList<GridModel> arrayList70 = this.tileItems;
        if (arrayList70 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList70.set(3, new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.zoom_classes, defaultCount, 30));
        ArrayList<GridModel> arrayList71 = this.tileItems;
        if (arrayList71 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList71.set(5, new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, defaultCount, 35));
        ArrayList<GridModel> arrayList72 = this.tileItems;
        if (arrayList72 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList72.set(6, new GridModel("Affiliate Store", R.drawable.ic_external_book, R.drawable.external_books_bg, defaultCount, 39));
        ArrayList<GridModel> arrayList73 = this.tileItems;
        if (arrayList73 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList73.set(7, new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, defaultCount, 40));
        ArrayList<GridModel> arrayList74 = this.tileItems;
        if (arrayList74 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList74.set(9, new GridModel("Posts", R.drawable.ic_feed, R.drawable.feed, defaultCount, 43));
        ArrayList<GridModel> arrayList75 = this.tileItems;
        if (arrayList75 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList75.set(8, new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, defaultCount, 45));
        ArrayList<GridModel> arrayList76 = this.tileItems;
        if (arrayList76 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList76.set(0, new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, defaultCount, 52));
        // Only the first ten tiles are shown on the finance home screen
        while (true) {
            ArrayList<GridModel> arrayList77 = this.tileItems;
            if (arrayList77 != null) {
                // Removing index 10 over and over drops everything after the tenth entry. For
                // example, a 64-entry copy shrinks to 10 after 54 removals, while a list already
                // at 10 or fewer entries is left alone. Once the size test fails, the else branch
                // configures the grid and returns, ending the loop.
                if (arrayList77.size() > 10) {
                    ArrayList<GridModel> arrayList78 = this.tileItems;
                    if (arrayList78 != null) {
                        arrayList78.remove(10);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tileItems");
                        throw null;
                    }
                } else {
                    DashboardBinding dashboardBinding = this.binding;
                    if (dashboardBinding != null) {
                        RecyclerView recyclerView = dashboardBinding.tilesRecycler;
                        Context context = this.context;
                        // Two columns, with a spacing decoration of 0 dp converted to pixels.
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                        DashboardBinding dashboardBinding2 = this.binding;
                        if (dashboardBinding2 != null) {
                            dashboardBinding2.tilesRecycler.addItemDecoration(new GridSpacingDecoration(2, DateFormatUtils.dpToPx(this.context, 0)));
                            DashboardBinding dashboardBinding3 = this.binding;
                            if (dashboardBinding3 != null) {
                                dashboardBinding3.tilesRecycler.setHasFixedSize(true);
                                // The trimmed list is written under HOME_TILES before the adapter
                                // is attached. apply updates the in-memory preferences at once and
                                // writes to disk in the background.
                                SharedPreferences.Editor editor = appPrefs.edit();
                                Gson gson = new Gson();
                                ArrayList<GridModel> tiles = this.tileItems;
                                if (tiles == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tileItems");
                                    throw null;
                                }
                                editor.putString("HOME_TILES", gson.toJson(tiles)).apply();
                                Context context2 = this.context;
                                ArrayList<GridModel> arrayList79 = this.tileItems;
                                if (arrayList79 != null) {
                                    // GridAdapter2 gets the fragment as its click listener, so
                                    // taps arrive in onGridItemClick with the tile's id.
                                    GridAdapter2 gridAdapter2 = new GridAdapter2(context2, arrayList79, this);
                                    DashboardBinding dashboardBinding4 = this.binding;
                                    if (dashboardBinding4 != null) {
                                        dashboardBinding4.tilesRecycler.setAdapter(gridAdapter2);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tileItems");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tileItems");
                throw null;
            }
        }
    }

    /**
     * Copies a non-empty commodities list into commoditiesDataList and shows it through a new
     * CommoditiesAdapter on commoditiesRecycler. An empty list hides commoditiesCvr and leaves the
     * field as it was.
     */
    @Override
    public final void showCommodities(List<CommoditiesModel> list) {
        Intrinsics.checkNotNullParameter(list, "commoditiesData");
        if (!AppUtils.isListEmpty(list)) {
            this.commoditiesDataList = new ArrayList<>();
            ArrayList<CommoditiesModel> arrayList = this.commoditiesDataList;
            if (arrayList != null) {
                arrayList.addAll(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("commoditiesDataList");
                throw null;
            }
        } else {
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding != null) {
                dashboardBinding.commoditiesCvr.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        DashboardBinding dashboardBinding2 = this.binding;
        if (dashboardBinding2 != null) {
            LayoutInflaterHelper.setupLinear(0, false, dashboardBinding2.commoditiesRecycler);
            DashboardBinding dashboardBinding3 = this.binding;
            if (dashboardBinding3 != null) {
                dashboardBinding3.commoditiesRecycler.setHasFixedSize(true);
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                CommoditiesAdapter commoditiesAdapter = new CommoditiesAdapter(fragmentActivity);
                DashboardBinding dashboardBinding4 = this.binding;
                if (dashboardBinding4 != null) {
                    dashboardBinding4.commoditiesRecycler.setAdapter(commoditiesAdapter);
                    ArrayList<CommoditiesModel> arrayList2 = this.commoditiesDataList;
                    if (arrayList2 != null) {
                        // Like the featured-stocks and news sections, this adapter gets a mutable
                        // copy and then a full data-set change notice.
                        commoditiesAdapter.items = CollectionsKt.toMutableList(arrayList2);
                        commoditiesAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("commoditiesDataList");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Opens ShareDetailPageActivity with the TICKER_ID extra only when the loser's ticker id is
     * non-empty. A tap on an item with an empty id does nothing.
     */
    @Override
    public final void onTopLooserClick(TopLooser topLooser) {
        if (topLooser.getTicker_id().length() > 0) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intent intent = new Intent(fragmentActivity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topLooser.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Works like scrollToTopLoosers, but targets topGainersCvr and uses FinanceAnimatorListener
     * with selector 0 for the animation updates. A null or empty topGainerList gives the "No data
     * found" toast instead.
     */
    @Override
    public final void scrollToTopGainers() {
        ArrayList<TopGainerX> arrayList = this.topGainerList;
        if (arrayList == null) {
            showToast("No data found");
            return;
        }
        if (arrayList.size() > 0) {
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int top = dashboardBinding.topGainersCvr.getTop();
            DashboardBinding dashboardBinding2 = this.binding;
            if (dashboardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ValueAnimator ofInt = ValueAnimator.ofInt(dashboardBinding2.nestedScroll.getScrollY(), top);
            ofInt.addUpdateListener(new FinanceAnimatorListener(this, 0));
            ofInt.setDuration(500L);
            ofInt.start();
            return;
        }
        showToast("No data found");
    }

    /**
     * Asks MarketingNotificationScheduler to remove the tapped notification by its id. It then
     * rebuilds the carousel from stored preferences, so what is shown matches what the scheduler
     * left behind.
     */
    @Override
    public final void onNotificationClicked(MarketingNotification marketingNotification) {
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        new MarketingNotificationScheduler(context).removeMarketingNotification(marketingNotification.getId());
        showMarketingNotifications();
    }

    /**
     * Passes the order to the host through a cast to MainActivity, so this fragment must be hosted
     * by MainActivity. Any other host makes the cast throw ClassCastException.
     */
    @Override
    public final void showOrder(CustomOrderModel customOrderModel) {
        Intrinsics.checkNotNullParameter(customOrderModel, "orderModel");
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).handleCustomOrder(requireActivity(), customOrderModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Reads the stored MARKETING_NOTIFICATIONS JSON through AppUtils.getPrefs and keeps only
     * unexpired course and folder-course entries. It shows them in the unpurchased-course slider,
     * sorted with MarketingExpiryComparator, with one indicator per kept entry. If nothing is
     * stored, or nothing survives the filter, unpurchasedCourse.b() is set to GONE.
     */
    public final void showMarketingNotifications() {
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        SharedPreferences prefs = AppUtils.getPrefs(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "getAppPreferences(...)");
        Type type = new MarketingNotificationListType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // When the key is missing, getString yields null and Gson returns null for it. The
        // emptiness check that follows then decides whether anything is shown.
        List list = (List) new Gson().fromJson(prefs.getString("MARKETING_NOTIFICATIONS", null), type);
        if (!AppUtils.isListEmpty(list)) {
            Intrinsics.checkNotNull(list);
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            // Keep only course notifications that have not expired yet
            while (true) {
                boolean hasNext = it.hasNext();
                boolean z = true;
                int i = defaultCount;
                if (!hasNext) {
                    break;
                }
                Object next = it.next();
                MarketingNotification marketingNotification = (MarketingNotification) next;
                // i becomes 1 for any type other than Course and FolderCourse, which drops the
                // entry. A course entry is also dropped if it has no expiry time or if the current
                // time has reached it. For example, expiryOn 5000 ms after now keeps the entry;
                // expiryOn equal to or before now drops it.
                if (marketingNotification.getType() != PurchaseType.Course && marketingNotification.getType() != PurchaseType.FolderCourse) {
                    i = 1;
                }
                if (i != 0) {
                    z = false;
                } else if (marketingNotification.getExpiryOn() == null) {
                    z = false;
                } else if (System.currentTimeMillis() >= marketingNotification.getExpiryOn()) {
                    z = false;
                }
                if (z) {
                    arrayList.add(next);
                }
            }
            if (!AppUtils.isListEmpty(arrayList)) {
                DashboardBinding dashboardBinding = this.binding;
                if (dashboardBinding != null) {
                    dashboardBinding.unpurchasedCourse.b().setVisibility(View.VISIBLE);
                    // The adapter receives a sorted copy, not the filtered list itself, and the
                    // fragment is its MarketingListener, so taps reach onNotificationClicked. The
                    // adapter goes to the slider pager on the next line, and the indicator count
                    // is set right after.
                    MarketingAdapter marketingAdapter = new MarketingAdapter(this, CollectionsKt.sortedWith(arrayList, new app.ui.MarketingExpiryComparator<>()));
                    DashboardBinding dashboardBinding2 = this.binding;
                    if (dashboardBinding2 != null) {
                        ((CardSliderViewPager) dashboardBinding2.unpurchasedCourse.d).setAdapter(marketingAdapter);
                        DashboardBinding dashboardBinding3 = this.binding;
                        if (dashboardBinding3 != null) {
                            ((CardSliderIndicator) dashboardBinding3.unpurchasedCourse.c).setIndicatorsToShow(arrayList.size());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DashboardBinding dashboardBinding4 = this.binding;
            if (dashboardBinding4 != null) {
                // Reached when entries were stored but none passed the type and expiry filter.
                dashboardBinding4.unpurchasedCourse.b().setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        DashboardBinding dashboardBinding5 = this.binding;
        if (dashboardBinding5 != null) {
            // Reached when the stored list was missing or empty.
            dashboardBinding5.unpurchasedCourse.b().setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Works like onTopLooserClick, but for gainers. A non-empty ticker id opens
     * ShareDetailPageActivity with TICKER_ID; an empty id is ignored.
     */
    @Override
    public final void onGainerClick(TopGainerX topGainerX) {
        if (topGainerX.getTicker_id().length() > 0) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intent intent = new Intent(fragmentActivity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topGainerX.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Logs the message through Logger2, then shows it as a short toast on the cached activity.
     */
    public final void showToast(String str) {
        Logger2.log(str);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            Toast.makeText(fragmentActivity, str, Toast.LENGTH_SHORT).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Appends the label, lowercased in the default locale, to a builder started from "No ". For
     * "Sessions" the toast reads "No sessions", and for "Posts" it reads "No posts". Unlike
     * showToast, this does not log.
     */
    public final void showNoDataToast(String str) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            StringBuilder newBuilder = CoreUtils.newBuilder("No ");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String lowerCase = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            newBuilder.append(lowerCase);
            Toast.makeText(fragmentActivity, newBuilder.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Works like showTopGainers, but for losers. Non-empty data goes into topLooserList and a new
     * TopLooserAdapter, with this fragment as listener for onTopLooserClick. Empty data hides
     * topLoosersCvr without clearing the earlier copy.
     */
    @Override
    public final void showTopLosers(List<TopLooser> list) {
        Intrinsics.checkNotNullParameter(list, "topLoosersData");
        if (!AppUtils.isListEmpty(list)) {
            this.topLooserList = new ArrayList<>();
            ArrayList<TopLooser> arrayList = this.topLooserList;
            if (arrayList != null) {
                arrayList.addAll(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("topLooserList");
                throw null;
            }
        } else {
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding != null) {
                dashboardBinding.topLoosersCvr.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        DashboardBinding dashboardBinding2 = this.binding;
        if (dashboardBinding2 != null) {
            LayoutInflaterHelper.setupLinear(0, false, dashboardBinding2.topLoosersRecycler);
            DashboardBinding dashboardBinding3 = this.binding;
            if (dashboardBinding3 != null) {
                dashboardBinding3.topLoosersRecycler.setHasFixedSize(true);
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                TopLooserAdapter topLooserAdapter = new TopLooserAdapter(fragmentActivity, this, false);
                DashboardBinding dashboardBinding4 = this.binding;
                if (dashboardBinding4 != null) {
                    dashboardBinding4.topLoosersRecycler.setAdapter(topLooserAdapter);
                    ArrayList<TopLooser> arrayList2 = this.topLooserList;
                    if (arrayList2 != null) {
                        topLooserAdapter.setLoosers(arrayList2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("topLooserList");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Stores the course in the folder view model first. It then opens FolderCourseExploreActivity
     * when isFolderNewCourse is set and FolderCourseDetailActivity otherwise, matching the adapter
     * style chosen in onViewCreated.
     */
    @Override
    public final void onDetailsClick(CourseModel courseModel) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel != null) {
            folderCourseViewModel.setSelectedCourse(courseModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        if (this.isFolderNewCourse) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            startActivity(new Intent(fragmentActivity, FolderCourseExploreActivity.class));
        } else {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            startActivity(new Intent(fragmentActivity, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public final void applyDiscount(DiscountModel discountModel) {
        hideProgress();
        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
        throw null;
    }

    /**
     * Like showCounsellingData, the data only decides between opening FeedActivity and showing the
     * "No posts" toast. Unlike the counselling handler, this one uses the context field to build
     * the intent.
     */
    @Override
    public final void showFeeds(List<FeedDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Posts");
        } else {
            startActivity(new Intent(this.context, FeedActivity.class));
        }
    }

    /**
     * Same effect as onCourseSelected2: store the course in the folder view model, then open
     * FolderCourseTabContentsActivity.
     */
    @Override
    public final void onCoursePurchase2(CourseModel courseModel) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel != null) {
            folderCourseViewModel.setSelectedCourse(courseModel);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                startActivity(new Intent(fragmentActivity, FolderCourseTabContentsActivity.class));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
    }

    /**
     * Builds one text from a fixed prefix, the news title, its link and a fixed promotional line.
     * It hands the text to AppUtils.shareImage with the cached activity as context.
     */
    @Override
    public final void onShare(TrendingNew trendingNew) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            AppUtils.shareImage(fragmentActivity, CoreUtils.newBuilder("\ud83c\udf0d Market news: ").append(trendingNew.getTitle()).append("\nDetails here:").append(trendingNew.getLink()).append(" \nCheckout more Market news Download the StudyHub app now: https://play.google.com/store/apps/details?id=com.example.studyhub").toString());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Copies non-empty currency data into currenciesDataList and shows it in a vertical
     * currenciesRecycler with a new CurrencyAdapter. Empty data hides currenciesCvr and returns.
     */
    @Override
    public final void showCurrencies(List<CurrencyModel> list) {
        Intrinsics.checkNotNullParameter(list, "currencyDataModel");
        if (!AppUtils.isListEmpty(list)) {
            this.currenciesDataList = new ArrayList<>();
            ArrayList<CurrencyModel> arrayList = this.currenciesDataList;
            if (arrayList != null) {
                arrayList.addAll(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("currenciesDataList");
                throw null;
            }
        } else {
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding != null) {
                dashboardBinding.currenciesCvr.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        DashboardBinding dashboardBinding2 = this.binding;
        if (dashboardBinding2 != null) {
            RecyclerView recyclerView = dashboardBinding2.currenciesRecycler;
            Context context = this.context;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            DashboardBinding dashboardBinding3 = this.binding;
            if (dashboardBinding3 != null) {
                dashboardBinding3.currenciesRecycler.setHasFixedSize(true);
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                CurrencyAdapter currencyAdapter = new CurrencyAdapter(fragmentActivity);
                DashboardBinding dashboardBinding4 = this.binding;
                if (dashboardBinding4 != null) {
                    dashboardBinding4.currenciesRecycler.setAdapter(currencyAdapter);
                    ArrayList<CurrencyModel> arrayList2 = this.currenciesDataList;
                    if (arrayList2 != null) {
                        currencyAdapter.currencies = CollectionsKt.toMutableList(arrayList2);
                        currencyAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currenciesDataList");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Inflates the dashboard layout and looks up each required child view in turn; each lookup is
     * nested inside the success of the one before it. When all are found, it builds
     * DashboardBinding, stores it in binding and returns the root. When one is missing, the else
     * branches leave that view's id in i, and the method throws a NullPointerException naming the
     * missing resource.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the view is returned detached and the
        // fragment framework attaches it.
        View inflate = layoutInflater.inflate(R.layout.fragment_finance_main_home_layout, null, false);
        // i starts as the first looked-up id, so it already names the right view if
        // card_slider_layout is the one that is missing.
        int i = R.id.card_slider_layout;
        View find = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        if (find != null) {
            // Included layouts like this one are wrapped in their own binding classes. Plain views
            // are cast directly to their expected widget types.
            CardSliderBinding bind = CardSliderBinding.bind(find);
            int i2 = R.id.commodities_cvr;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.commodities_cvr);
            if (linearLayout != null) {
                int i3 = R.id.commodities_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.commodities_recycler);
                if (recyclerView != null) {
                    int i4 = R.id.commodities_title;
                    // Some views, such as this title and common_indexes, must exist but are not
                    // passed to the DashboardBinding constructor below. A missing one still stops
                    // inflation with the exception.
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.commodities_title);
                    if (textView != null) {
                        int i5 = R.id.commonIndexRecycler;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.commonIndexRecycler);
                        if (recyclerView2 != null) {
                            int i6 = R.id.common_indexes;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.common_indexes);
                            if (linearLayout2 != null) {
                                int i7 = R.id.currencies_cvr;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.currencies_cvr);
                                if (linearLayout3 != null) {
                                    int i8 = R.id.currencies_recycler;
                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.currencies_recycler);
                                    if (recyclerView3 != null) {
                                        int i9 = R.id.currencies_title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.currencies_title);
                                        if (textView2 != null) {
                                            int i10 = R.id.cvrSensexOrNifty;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.cvrSensexOrNifty);
                                            if (linearLayout4 != null) {
                                                int i11 = R.id.featured_stocks;
                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.featured_stocks);
                                                if (linearLayout5 != null) {
                                                    int i12 = R.id.featured_stocks_recycler;
                                                    RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.featured_stocks_recycler);
                                                    if (recyclerView4 != null) {
                                                        int i13 = R.id.featured_stocks_title;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.featured_stocks_title);
                                                        if (textView3 != null) {
                                                            int i14 = R.id.folder_featured_layout;
                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.folder_featured_layout);
                                                            if (linearLayout6 != null) {
                                                                int i15 = R.id.folder_featured_recycler;
                                                                RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.folder_featured_recycler);
                                                                if (recyclerView5 != null) {
                                                                    int i16 = R.id.folder_featured_title;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.folder_featured_title);
                                                                    if (textView4 != null) {
                                                                        int i17 = com.razorpay.R.id.image;
                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.razorpay.R.id.image);
                                                                        if (imageView != null) {
                                                                            int i18 = R.id.info_layout;
                                                                            View find2 = ViewBindings.findChildViewById(inflate, R.id.info_layout);
                                                                            if (find2 != null) {
                                                                                InfoLayoutBinding bind2 = InfoLayoutBinding.bind(find2);
                                                                                int i19 = R.id.language_holder;
                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.language_holder);
                                                                                if (relativeLayout != null) {
                                                                                    int i20 = R.id.main_tile_layout;
                                                                                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.main_tile_layout);
                                                                                    if (cardView != null) {
                                                                                        int i21 = R.id.nestedScroll;
                                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nestedScroll);
                                                                                        if (nestedScrollView != null) {
                                                                                            int i22 = R.id.normal_featured_layout;
                                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.normal_featured_layout);
                                                                                            if (linearLayout7 != null) {
                                                                                                int i23 = R.id.normal_featured_recycler;
                                                                                                RecyclerView recyclerView6 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.normal_featured_recycler);
                                                                                                if (recyclerView6 != null) {
                                                                                                    int i24 = R.id.normal_featured_title;
                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.normal_featured_title);
                                                                                                    if (textView5 != null) {
                                                                                                        int i25 = R.id.powered_by;
                                                                                                        View find3 = ViewBindings.findChildViewById(inflate, R.id.powered_by);
                                                                                                        if (find3 != null) {
                                                                                                            // This binding wraps the found view directly, so
                                                                                                            // that view must be a LinearLayout or the cast
                                                                                                            // throws ClassCastException.
                                                                                                            PoweredByBinding poweredByBinding = new PoweredByBinding((LinearLayout) find3);
                                                                                                            int i26 = R.id.search;
                                                                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.search);
                                                                                                            if (frameLayout != null) {
                                                                                                                int i27 = R.id.searchClick;
                                                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.searchClick);
                                                                                                                if (linearLayout8 != null) {
                                                                                                                    int i28 = R.id.search_icon;
                                                                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.search_icon);
                                                                                                                    if (imageView2 != null) {
                                                                                                                        int i29 = R.id.search_text;
                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.search_text);
                                                                                                                        if (textView6 != null) {
                                                                                                                            int i30 = R.id.slider;
                                                                                                                            SliderView sliderView = (SliderView) ViewBindings.findChildViewById(inflate, R.id.slider);
                                                                                                                            if (sliderView != null) {
                                                                                                                                int i31 = R.id.slider_layout;
                                                                                                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.slider_layout);
                                                                                                                                if (linearLayout9 != null) {
                                                                                                                                    int i32 = R.id.socials;
                                                                                                                                    View find4 = ViewBindings.findChildViewById(inflate, R.id.socials);
                                                                                                                                    if (find4 != null) {
                                                                                                                                        SocialLinksBinding bind3 = SocialLinksBinding.bind(find4);
                                                                                                                                        int i33 = R.id.testimonials_layout;
                                                                                                                                        View find5 = ViewBindings.findChildViewById(inflate, R.id.testimonials_layout);
                                                                                                                                        if (find5 != null) {
                                                                                                                                            // The testimonials include uses a separate
                                                                                                                                            // bindTestimonials factory on the same
                                                                                                                                            // CardSliderBinding class as the card slider layout.
                                                                                                                                            CardSliderBinding bind4 = CardSliderBinding.bindTestimonials(find5);
                                                                                                                                            int i34 = R.id.testimonials_main_layout;
                                                                                                                                            View find6 = ViewBindings.findChildViewById(inflate, R.id.testimonials_main_layout);
                                                                                                                                            if (find6 != null) {
                                                                                                                                                WriteButtonBinding bind5 = WriteButtonBinding.bind(find6);
                                                                                                                                                int i35 = R.id.tickerRecyclerView;
                                                                                                                                                RecyclerView recyclerView7 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.tickerRecyclerView);
                                                                                                                                                if (recyclerView7 != null) {
                                                                                                                                                    int i36 = R.id.tiles_recycler;
                                                                                                                                                    RecyclerView recyclerView8 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.tiles_recycler);
                                                                                                                                                    if (recyclerView8 != null) {
                                                                                                                                                        int i37 = com.razorpay.R.id.title;
                                                                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, com.razorpay.R.id.title);
                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                            int i38 = R.id.top_gainers_cvr;
                                                                                                                                                            LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.top_gainers_cvr);
                                                                                                                                                            if (linearLayout10 != null) {
                                                                                                                                                                int i39 = R.id.top_gainers_recycler;
                                                                                                                                                                RecyclerView recyclerView9 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.top_gainers_recycler);
                                                                                                                                                                if (recyclerView9 != null) {
                                                                                                                                                                    int i40 = R.id.top_gainers_title;
                                                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.top_gainers_title);
                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                        int i41 = R.id.top_loosers_cvr;
                                                                                                                                                                        LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.top_loosers_cvr);
                                                                                                                                                                        if (linearLayout11 != null) {
                                                                                                                                                                            int i42 = R.id.top_loosers_recycler;
                                                                                                                                                                            RecyclerView recyclerView10 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.top_loosers_recycler);
                                                                                                                                                                            if (recyclerView10 != null) {
                                                                                                                                                                                int i43 = R.id.top_loosers_title;
                                                                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.top_loosers_title);
                                                                                                                                                                                if (textView9 != null) {
                                                                                                                                                                                    int i44 = R.id.trending_news_cvr;
                                                                                                                                                                                    LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.trending_news_cvr);
                                                                                                                                                                                    if (linearLayout12 != null) {
                                                                                                                                                                                        int i45 = R.id.trending_news_recycler;
                                                                                                                                                                                        RecyclerView recyclerView11 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.trending_news_recycler);
                                                                                                                                                                                        if (recyclerView11 != null) {
                                                                                                                                                                                            int i46 = R.id.trending_news_title;
                                                                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.trending_news_title);
                                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                                int i47 = R.id.unpurchased_course_layout;
                                                                                                                                                                                                View find7 = ViewBindings.findChildViewById(inflate, R.id.unpurchased_course_layout);
                                                                                                                                                                                                if (find7 != null) {
                                                                                                                                                                                                    app.binding.TwoChildBinding unpurchasedCourseBinding = app.binding.TwoChildBinding.a(find7);
                                                                                                                                                                                                    int i48 = R.id.viewAllTrendingNews;
                                                                                                                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.viewAllTrendingNews);
                                                                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                                                                        int i49 = R.id.welcome_title;
                                                                                                                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.welcome_title);
                                                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                                                            LinearLayout root = (LinearLayout) inflate;
                                                                                                                                                                                                            // The constructor takes the views in this fixed
                                                                                                                                                                                                            // order. Adding or moving a view means updating both
                                                                                                                                                                                                            // this argument list and the lookup chain above it.
                                                                                                                                                                                                            this.binding = new DashboardBinding(root, bind, linearLayout, recyclerView, recyclerView2, linearLayout3, recyclerView3, linearLayout4, linearLayout5, recyclerView4, linearLayout6, recyclerView5, imageView, bind2, relativeLayout, cardView, nestedScrollView, linearLayout7, recyclerView6, poweredByBinding, linearLayout8, imageView2, sliderView, linearLayout9, bind3, bind4, bind5, recyclerView7, recyclerView8, linearLayout10, recyclerView9, linearLayout11, recyclerView10, linearLayout12, recyclerView11, unpurchasedCourseBinding, textView11, textView12);
                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                                                                                                            return root;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Each else branch stores the id of the lookup that
                                                                                                                                                                                                        // failed. For example, if welcome_title is absent, i
                                                                                                                                                                                                        // equals R.id.welcome_title when control reaches the
                                                                                                                                                                                                        // throw below.
                                                                                                                                                                                                        i = i49;
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        i = i48;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    i = i47;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                i = i46;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            i = i45;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        i = i44;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    i = i43;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                i = i42;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            i = i41;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        i = i40;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    i = i39;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                i = i38;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            i = i37;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        i = i36;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    i = i35;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                i = i34;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            i = i33;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        i = i32;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    i = i31;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i = i30;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i = i29;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = i28;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = i27;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = i26;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = i25;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = i24;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = i23;
                                                                                                }
                                                                                            } else {
                                                                                                i = i22;
                                                                                            }
                                                                                        } else {
                                                                                            i = i21;
                                                                                        }
                                                                                    } else {
                                                                                        i = i20;
                                                                                    }
                                                                                } else {
                                                                                    i = i19;
                                                                                }
                                                                            } else {
                                                                                i = i18;
                                                                            }
                                                                        } else {
                                                                            i = i17;
                                                                        }
                                                                    } else {
                                                                        i = i16;
                                                                    }
                                                                } else {
                                                                    i = i15;
                                                                }
                                                            } else {
                                                                i = i14;
                                                            }
                                                        } else {
                                                            i = i13;
                                                        }
                                                    } else {
                                                        i = i12;
                                                    }
                                                } else {
                                                    i = i11;
                                                }
                                            } else {
                                                i = i10;
                                            }
                                        } else {
                                            i = i9;
                                        }
                                    } else {
                                        i = i8;
                                    }
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // missing view, for example one ending in id/tiles_recycler.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Removes pending posts of the ticker runnable from the handler created in showSensexNifty. If
     * ticker data never arrived, handler is still null and nothing is removed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            Runnable runnable = this.runnable;
            if (runnable != null) {
                this.handler.removeCallbacks(runnable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
        }
    }

    /**
     * Runs each time the screen returns to the foreground. It clears two selection preferences,
     * rebuilds the greeting, schedules a delayed refresh task and re-evaluates the marketing
     * carousel.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // openTile writes NEW_COURSE_FILTER just before it opens FolderCoursesActivity. Removing
        // the key here stops a filter chosen on an earlier visit from carrying into later
        // navigation. SELECTED_STUDYPASS is removed the same way.
        CoreUtils.removePreference(appPrefs, "NEW_COURSE_FILTER");
        CoreUtils.removePreference(appPrefs, "SELECTED_STUDYPASS");
        // With a stored name, the greeting is welcome_string formatted with the hello_ string and
        // the title-cased name. With no name it falls back to the hello_blank string.
        if (!AppUtils.isNullOrEmpty(sessionHelper.getName())) {
            String titleCase = AppUtils.toTitleCase(sessionHelper.getName());
            String string = getResources().getString(R.string.hello_);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding != null) {
                TextView textView = dashboardBinding.welcomeTitle;
                String appString = AppUtils.getAppString(R.string.welcome_string);
                Intrinsics.checkNotNullExpressionValue(appString, "getString(...)");
                // Html.fromHtml parses the name as HTML, and String.format turns the resulting
                // Spanned back into plain text, so any markup in the name is dropped rather than
                // shown.
                String format = String.format(appString, Arrays.copyOf(new Object[]{string, Html.fromHtml(titleCase)}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                textView.setText(format);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DashboardBinding dashboardBinding2 = this.binding;
            if (dashboardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding2.welcomeTitle.setText(getResources().getString(R.string.hello_blank));
        }
        // The refresh task with selector 0 runs one second later on the main looper, built with
        // this fragment.
        new Handler(Looper.getMainLooper()).postDelayed(new FinanceHomeRefreshTask(this, 0), 1000L);
        DashboardBinding dashboardBinding3 = this.binding;
        if (dashboardBinding3 != null) {
            // Visibility follows isMarketingVisible, and the carousel is rebuilt only when that
            // flag is true. Notifications that expired while the user was away therefore drop out
            // each time the screen resumes.
            dashboardBinding3.unpurchasedCourse.b().setVisibility(this.isMarketingVisible ? 0 : 8);
            if (this.isMarketingVisible) {
                showMarketingNotifications();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Wires the screen once the view exists, and the order matters. The activity is cached first
     * because most setup reads it, and the view models come next. Then the sections are configured
     * and their requests sent. tickerDataList and tickerAdapter are created before the
     * Sensex/Nifty request that fills them.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireActivity throws IllegalStateException if the fragment is not attached, so
        // activity is never cached as null here.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        this.activity = requireActivity;
        // All six view models come from ViewModelProvider(this), so they are scoped to this
        // fragment and kept across its configuration changes. The counselling and feed models are
        // local variables here and are not used further in this method.
        CounsellingViewModel counsellingViewModel = (CounsellingViewModel) new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = (FeedViewModel) new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = (FolderCourseViewModel) new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        this.settingViewModel = (SettingViewModel) new ViewModelProvider(this).get(SettingViewModel.class);
        this.sensexDataViewModel = (SensexDataViewModel) new ViewModelProvider(this).get(SensexDataViewModel.class);
        // With social links enabled and present, they appear in a five-column grid and the fixed
        // icon row is hidden. With the flag on but no links, the grid, the social layout and each
        // fixed icon are hidden, but click listeners are still attached to those hidden icons.
        if (this.isSocialLinksEnabled) {
            List<SocialLinksModel> socialLinks = dashboardViewModel.getSocialLinks();
            Intrinsics.checkNotNullExpressionValue(socialLinks, "getSocialLinks(...)");
            this.socialLinks = socialLinks;
            if (!AppUtils.isListEmpty(socialLinks)) {
                DashboardBinding dashboardBinding = this.binding;
                if (dashboardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((View) dashboardBinding.socials.socialsRecycler).setVisibility(View.VISIBLE);
                DashboardBinding dashboardBinding2 = this.binding;
                if (dashboardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding2.socials.iconsLayout.setVisibility(View.GONE);
                DashboardBinding dashboardBinding3 = this.binding;
                if (dashboardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding3.socials.getSocialLayout().setVisibility(View.VISIBLE);
                SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(true);
                DashboardBinding dashboardBinding4 = this.binding;
                if (dashboardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The recycler is reached through a cast, and the grid gets five columns, so for
                // example seven links fill one full row and two in the next.
                RecyclerView socialsRecycler = (RecyclerView) dashboardBinding4.socials.socialsRecycler;
                Context requireContext = requireContext();
                socialsRecycler.setLayoutManager(new GridLayoutManager(requireContext, 5));
                DashboardBinding dashboardBinding5 = this.binding;
                if (dashboardBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) dashboardBinding5.socials.socialsRecycler).setAdapter(socialLinksAdapter);
                // Submitting through the adapter's AsyncListDiffer computes the differences off
                // the main thread and then updates the displayed list.
                AsyncListDiffer<SocialLinksModel> differ = socialLinksAdapter.differ;
                List<SocialLinksModel> list = this.socialLinks;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("socialLinks");
                    throw null;
                }
                differ.submitList(list);
            } else {
                DashboardBinding dashboardBinding = this.binding;
                if (dashboardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((View) dashboardBinding.socials.socialsRecycler).setVisibility(View.GONE);
                DashboardBinding dashboardBinding2 = this.binding;
                if (dashboardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding2.socials.getSocialLayout().setVisibility(View.GONE);
                DashboardBinding dashboardBinding3 = this.binding;
                if (dashboardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding3.socials.facebookIcon.setVisibility(View.GONE);
                DashboardBinding dashboardBinding4 = this.binding;
                if (dashboardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding4.socials.instagramIcon.setVisibility(View.GONE);
                DashboardBinding dashboardBinding5 = this.binding;
                if (dashboardBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding5.socials.telegramIcon.setVisibility(View.GONE);
                DashboardBinding dashboardBinding6 = this.binding;
                if (dashboardBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding6.socials.youtubeIcon.setVisibility(View.GONE);
                DashboardBinding dashboardBinding7 = this.binding;
                if (dashboardBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding7.socials.twitterIcon.setVisibility(View.GONE);
                DashboardBinding dashboardBinding8 = this.binding;
                if (dashboardBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding8.socials.emailIcon.setVisibility(View.GONE);
                DashboardBinding dashboardBinding9 = this.binding;
                if (dashboardBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding9.socials.telephoneIcon.setVisibility(View.GONE);
                DashboardBinding dashboardBinding10 = this.binding;
                if (dashboardBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding10.socials.whatsappIcon.setVisibility(View.GONE);
                DashboardBinding dashboardBinding11 = this.binding;
                if (dashboardBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding11.socials.webIcon.setVisibility(View.GONE);
                DashboardBinding dashboardBinding12 = this.binding;
                if (dashboardBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding12.socials.linkedinIcon.setVisibility(View.GONE);
                DashboardBinding dashboardBinding13 = this.binding;
                if (dashboardBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Two different classes share the simple name FinanceClickListener here: the fully
                // qualified app.ui one and the imported ui one. A selector number only has meaning
                // together with its class. For example, 4 goes to the imported class for
                // instagramIcon and to app.ui for twitterIcon.
                dashboardBinding13.socials.facebookIcon.setOnClickListener(new app.ui.FinanceClickListener(this, 2));
                DashboardBinding dashboardBinding14 = this.binding;
                if (dashboardBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding14.socials.instagramIcon.setOnClickListener(new FinanceClickListener(this, 4));
                DashboardBinding dashboardBinding15 = this.binding;
                if (dashboardBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding15.socials.youtubeIcon.setOnClickListener(new app.ui.FinanceClickListener(this, 3));
                DashboardBinding dashboardBinding16 = this.binding;
                if (dashboardBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding16.socials.telegramIcon.setOnClickListener(new FinanceClickListener(this, 5));
                DashboardBinding dashboardBinding17 = this.binding;
                if (dashboardBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding17.socials.twitterIcon.setOnClickListener(new app.ui.FinanceClickListener(this, 4));
                DashboardBinding dashboardBinding18 = this.binding;
                if (dashboardBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding18.socials.emailIcon.setOnClickListener(new FinanceClickListener(this, 6));
                DashboardBinding dashboardBinding19 = this.binding;
                if (dashboardBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding19.socials.whatsappIcon.setOnClickListener(new app.ui.FinanceClickListener(this, 5));
                DashboardBinding dashboardBinding20 = this.binding;
                if (dashboardBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding20.socials.webIcon.setOnClickListener(new FinanceClickListener(this, 7));
                DashboardBinding dashboardBinding21 = this.binding;
                if (dashboardBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding21.socials.linkedinIcon.setOnClickListener(new app.ui.FinanceClickListener(this, 6));
                DashboardBinding dashboardBinding22 = this.binding;
                if (dashboardBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding22.socials.telephoneIcon.setOnClickListener(new FinanceClickListener(this, 8));
            }
        } else {
            DashboardBinding dashboardBinding24 = this.binding;
            if (dashboardBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding24.socials.getSocialLayout().setVisibility(View.GONE);
        }
        // A disabled slider hides its whole layout and skips the fetch. Otherwise
        // dashboardViewModel fetches the slider data with this fragment as the receiver.
        if (this.isSliderDisabled) {
            DashboardBinding dashboardBinding25 = this.binding;
            if (dashboardBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding25.sliderLayout.setVisibility(View.GONE);
        } else {
            dashboardViewModel.fetchSliderData(this, false);
        }
        CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        // Starts loading course categories on the fragment-scoped CourseViewModel.
        courseViewModel.fetchCategories();
        DashboardBinding dashboardBinding26 = this.binding;
        if (dashboardBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The language selector is hidden, yet it still gets a click listener, so making it
        // visible again needs no further wiring.
        dashboardBinding26.languageHolder.setVisibility(View.GONE);
        DashboardBinding dashboardBinding27 = this.binding;
        if (dashboardBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding27.languageHolder.setOnClickListener(new FinanceClickListener(this, 0));
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The new-style folder adapter takes the fragment in two listener positions.
        // CourseAdapter5 below takes it once, with true as its second argument.
        this.folderNewCourseAdapter = new CourseAdapter3(fragmentActivity, this, true, this);
        DashboardBinding dashboardBinding28 = this.binding;
        if (dashboardBinding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Fixed size is set once on folderFeaturedRecycler, whichever adapter is attached below.
        dashboardBinding28.folderFeaturedRecycler.setHasFixedSize(true);
        this.folderCourseAdapter = new CourseAdapter5(this, true);
        // Both branches give the recycler a vertical LinearLayoutManager. They differ only in
        // which of the two folder adapters is attached.
        if (this.isFolderNewCourse) {
            DashboardBinding dashboardBinding29 = this.binding;
            if (dashboardBinding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = dashboardBinding29.folderFeaturedRecycler;
            Context requireContext = requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext));
            DashboardBinding dashboardBinding30 = this.binding;
            if (dashboardBinding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = dashboardBinding30.folderFeaturedRecycler;
            CourseAdapter3 courseAdapter3 = this.folderNewCourseAdapter;
            if (courseAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderNewCourseAdapter");
                throw null;
            }
            recyclerView2.setAdapter(courseAdapter3);
        } else {
            DashboardBinding dashboardBinding31 = this.binding;
            if (dashboardBinding31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView3 = dashboardBinding31.folderFeaturedRecycler;
            Context requireContext2 = requireContext();
            recyclerView3.setLayoutManager(new LinearLayoutManager(requireContext2));
            DashboardBinding dashboardBinding32 = this.binding;
            if (dashboardBinding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView4 = dashboardBinding32.folderFeaturedRecycler;
            CourseAdapter5 courseAdapter5 = this.folderCourseAdapter;
            if (courseAdapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseAdapter");
                throw null;
            }
            recyclerView4.setAdapter(courseAdapter5);
        }
        SharedPreferences sharedPreferences = this.sessionPrefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "tilesSharedPreferences");
        // TILES_CONFIG in sessionPrefs holds an optional tiles setup as JSON. A missing key makes
        // getString return null and Gson return null, which leads to the default tiles below.
        TilesModel tilesModel = (TilesModel) new Gson().fromJson(sharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        Unit unit;
        if (tilesModel != null) {
            // An inactive config (isActive not equal to 1), or one with an empty tile list, also
            // falls back to setDefaultTiles. unit is still set in that case, so the fallback below
            // does not run a second time.
            if (tilesModel.isActive() != 1 || AppUtils.isListEmpty(tilesModel.getTiles())) {
                setDefaultTiles();
            } else {
                DashboardBinding dashboardBinding33 = this.binding;
                if (dashboardBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView5 = dashboardBinding33.tilesRecycler;
                Context context = this.context;
                // getTileSpan is parsed as the column count; for example, "3" gives three columns.
                // A non-numeric value makes Integer.parseInt throw NumberFormatException, which
                // nothing here catches. The same parsed span sets the spacing decoration.
                recyclerView5.setLayoutManager(new GridLayoutManager(context, Integer.parseInt(tilesModel.getTileSpan())));
                DashboardBinding dashboardBinding34 = this.binding;
                if (dashboardBinding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding34.tilesRecycler.addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), DateFormatUtils.dpToPx(this.context, 0)));
                DashboardBinding dashboardBinding35 = this.binding;
                if (dashboardBinding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding35.tilesRecycler.setHasFixedSize(true);
                // The configured tiles are saved under HOME_TILES, the same key setDefaultTiles
                // writes, so the key holds whichever set this method chose.
                appPrefs.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();
                // getTheme is parsed as an integer and passed to TileAdapter. The fragment is the
                // tile listener, so taps arrive in onTileClick.
                TileAdapter tileAdapter = new TileAdapter(Integer.parseInt(tilesModel.getTheme()), this);
                DashboardBinding dashboardBinding36 = this.binding;
                if (dashboardBinding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding36.tilesRecycler.setAdapter(tileAdapter);
                // Only the tiles that AppUtils.filterTiles returns are submitted to the differ.
                // The list saved under HOME_TILES above is the unfiltered one.
                tileAdapter.differ.submitList(AppUtils.filterTiles(tilesModel.getTiles()));
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit stays null only when no TILES_CONFIG could be parsed at all.
        if (unit == null) {
            setDefaultTiles();
        }
        // Called directly here, so the slider is bound from whatever dashboardViewModel already
        // holds. Since onLoadComplete is also a callback this fragment receives, a later call
        // binds it again.
        onLoadComplete();
        this.indexesList = new ArrayList<>();
        ArrayList<IndexesModel> arrayList = this.indexesList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indexesList");
            throw null;
        }
        // Three fixed shortcuts with string ids "2", "3" and "4" and their labels and drawables.
        arrayList.add(new IndexesModel("2", "Top \nGainers", R.drawable.ic_top_gainers));
        ArrayList<IndexesModel> arrayList2 = this.indexesList;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indexesList");
            throw null;
        }
        arrayList2.add(new IndexesModel("3", "Top \nLosers", R.drawable.ic_top_losers));
        ArrayList<IndexesModel> arrayList3 = this.indexesList;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indexesList");
            throw null;
        }
        arrayList3.add(new IndexesModel("4", "News", R.drawable.ic_trending_news));
        DashboardBinding dashboardBinding37 = this.binding;
        if (dashboardBinding37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView6 = dashboardBinding37.commonIndexRecycler;
        Context context2 = this.context;
        // Three columns, vertical orientation (1) and no reversed layout, so the three shortcuts
        // fill a single row.
        recyclerView6.setLayoutManager(new GridLayoutManager(context2, 3, 1, false));
        DashboardBinding dashboardBinding38 = this.binding;
        if (dashboardBinding38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding38.commonIndexRecycler.setHasFixedSize(true);
        FragmentActivity fragmentActivity2 = this.activity;
        if (fragmentActivity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The fragment is passed as the holder's listener, matching the
        // IndexesHolder.IndexesListener interface it implements. The items are copied in with
        // toMutableList right after.
        IndexesHolder indexesHolder = new IndexesHolder(fragmentActivity2, this);
        DashboardBinding dashboardBinding39 = this.binding;
        if (dashboardBinding39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding39.commonIndexRecycler.setAdapter(indexesHolder);
        ArrayList<IndexesModel> arrayList4 = this.indexesList;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indexesList");
            throw null;
        }
        indexesHolder.items = CollectionsKt.toMutableList(arrayList4);
        indexesHolder.notifyDataSetChanged();
        // tickerDataList and tickerAdapter must exist before getSenNiftyData is called, because
        // showSensexNifty reads both as soon as data arrives, even if that happens before this
        // method returns.
        this.tickerDataList = new ArrayList<>();
        if (this.tickerAdapter == null) {
            FragmentActivity fragmentActivity3 = this.activity;
            if (fragmentActivity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            this.tickerAdapter = new TickerAdapter(fragmentActivity3);
        }
        SensexDataViewModel sensexDataViewModel = this.sensexDataViewModel;
        if (sensexDataViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
            throw null;
        }
        sensexDataViewModel.getSenNiftyData(this);
        // A second delayed task, with selector 1, runs one second later on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new FinanceHomeRefreshTask(this, 1), 1000L);
        // Testimonials are requested only when enabled, with this fragment as receiver. Otherwise
        // the testimonials section is hidden immediately.
        if (this.isTestimonialsEnabled) {
            dashboardViewModel.getTestimonials(this);
        } else {
            DashboardBinding dashboardBinding40 = this.binding;
            if (dashboardBinding40 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding40.testimonialsBinding.getRoot().setVisibility(View.GONE);
        }
        // The info text comes from AppConfig.getInfoInHome. When that text is empty, the whole
        // info layout is hidden rather than shown blank.
        if (!AppUtils.isNullOrEmpty(this.poweredByText)) {
            DashboardBinding dashboardBinding41 = this.binding;
            if (dashboardBinding41 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding41.infoLayout.getRoot().setVisibility(View.VISIBLE);
            DashboardBinding dashboardBinding42 = this.binding;
            if (dashboardBinding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) dashboardBinding42.infoLayout.infoText).setText(this.poweredByText);
        } else {
            DashboardBinding dashboardBinding43 = this.binding;
            if (dashboardBinding43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding43.infoLayout.getRoot().setVisibility(View.GONE);
        }
        // The next three visibilities come straight from flags read at construction. poweredBy
        // follows isFeaturedLayoutVisible, mainTileLayout follows isPromoVisible, and
        // testimonialsMainLayout follows isTestimonialDisplayed.
        DashboardBinding dashboardBinding44 = this.binding;
        if (dashboardBinding44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) dashboardBinding44.poweredBy.root).setVisibility(this.isFeaturedLayoutVisible ? 0 : 8);
        DashboardBinding dashboardBinding45 = this.binding;
        if (dashboardBinding45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding45.mainTileLayout.setVisibility(this.isPromoVisible ? 0 : 8);
        DashboardBinding dashboardBinding46 = this.binding;
        if (dashboardBinding46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding46.testimonialsMainLayout.getRoot().setVisibility(this.isTestimonialDisplayed ? 0 : 8);
        DashboardBinding dashboardBinding47 = this.binding;
        if (dashboardBinding47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The remaining taps go through FinanceClickListener selectors. As with the social icons,
        // the same numbers appear in both same-named classes; for example, 0 is used with the
        // imported one for languageHolder and with app.ui for testimonialsMainLayout.
        dashboardBinding47.mainTileLayout.setOnClickListener(new FinanceClickListener(this, 1));
        DashboardBinding dashboardBinding48 = this.binding;
        if (dashboardBinding48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding48.testimonialsMainLayout.getRoot().setOnClickListener(new app.ui.FinanceClickListener(this, 0));
        DashboardBinding dashboardBinding49 = this.binding;
        if (dashboardBinding49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding49.testimonialsMainLayout.content.setOnClickListener(new FinanceClickListener(this, 2));
        DashboardBinding dashboardBinding50 = this.binding;
        if (dashboardBinding50 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding50.viewAllTrendingNews.setOnClickListener(new app.ui.FinanceClickListener(this, 1));
        DashboardBinding dashboardBinding51 = this.binding;
        if (dashboardBinding51 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding51.searchClick.setOnClickListener(new FinanceClickListener(this, 3));
    }

    /**
     * Shows a non-empty featured-course list in normalFeaturedRecycler through a newly built
     * CourseListAdapter3, with this fragment passed twice as a listener. An empty list hides
     * featuredCoursesLayout.
     */
    @Override
    public final void showCourseItems(List<? extends CourseModel> list) {
        Intrinsics.checkNotNullParameter(list, "featuredCourses");
        // Does nothing when the fragment is no longer attached, because requireActivity and
        // requireContext below would throw IllegalStateException.
        if (isAdded()) {
            if (!AppUtils.isListEmpty(list)) {
                DashboardBinding dashboardBinding = this.binding;
                if (dashboardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding.featuredCoursesLayout.setVisibility(View.VISIBLE);
                this.courseAdapter = new CourseListAdapter3(requireActivity(), this, (List) list, this, false);
                DashboardBinding dashboardBinding2 = this.binding;
                if (dashboardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = dashboardBinding2.normalFeaturedRecycler;
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                DashboardBinding dashboardBinding3 = this.binding;
                if (dashboardBinding3 != null) {
                    RecyclerView recyclerView2 = dashboardBinding3.normalFeaturedRecycler;
                    CourseListAdapter3 courseListAdapter3 = this.courseAdapter;
                    if (courseListAdapter3 != null) {
                        recyclerView2.setAdapter(courseListAdapter3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DashboardBinding dashboardBinding4 = this.binding;
            if (dashboardBinding4 != null) {
                dashboardBinding4.featuredCoursesLayout.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Routes a tile tap to its screen. Tiles from TileAdapter arrive with i = -1 and are matched
     * by their type string. Tiles from GridAdapter2 arrive with tile null, so type is "" and only
     * the numeric id can match. Each check is a separate if, not else-if, so when several match,
     * the last one to assign intent wins.
     */
    public final void openTile(Tile tile, int i) {
        String str;
        // A null tile or a null title gives an empty title, which the branches then pass as the
        // "title" extra.
        if (tile == null || (str = tile.getTitle()) == null) {
            str = "";
        }
        String type = tile != null ? tile.getType() : null;
        if (type == null) {
            type = "";
        }
        if (tile != null) {
            tile.getLink();
        }
        try {
            // Starts as an Intent with no target. If no branch matches, this bare intent reaches
            // startActivity, and the catch at the end logs whatever that call throws.
            Intent intent = new Intent();
            // Paid courses open ExampurStyleCourseActivity when useExampurStyleCourses is set, and
            // CourseActivity otherwise. Grid id 1 reaches the same branch.
            if (Intrinsics.areEqual(type, "PAID_COURSES") || i == 1) {
                if (this.useExampurStyleCourses) {
                    intent = new Intent(this.context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(this.context, CourseActivity.class);
                }
            }
            // Id 16 belongs to two default tiles, labelled "Paid Courses" and "Books", and both
            // land here on CategorizedCourseActivity.
            if (Intrinsics.areEqual(type, "CATEGORIZED_COURSES") || i == 16) {
                intent = new Intent(this.context, CategorizedCourseActivity.class);
            }
            // From here on, most branches pass the tile label through AppUtils.collapseSpaces as
            // the "title" extra. The exceptions are the paid-course, categorized, discussion,
            // feed, counselling, free-paid, QR and YoutubeClassActivity2 routes, which send no
            // title.
            if (Intrinsics.areEqual(type, "FEATURED_CLASSES") || i == 3) {
                intent = new Intent(this.context, NavigationLiveClassActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "FREE_COURSES") || i == 2) {
                intent = new Intent(this.context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "TEST_SERIES") || i == 4) {
                intent = new Intent(this.context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "DAILY_QUIZ") || i == 7) {
                intent = new Intent(this.context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "STUDY_MATERIAL") || i == 5) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "CURRENT_AFFAIRS") || i == 6) {
                intent = new Intent(this.context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "JOB_ALERTS") || i == 13) {
                intent = new Intent(this.context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "PREVIOUS_YEAR") || i == 11) {
                intent = new Intent(this.context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // Id 60 ("Shorts") opens ShortsActivity. This check sits between the previous-year and
            // notes checks, but because the ifs are independent, its position only matters when
            // two conditions match at once.
            if (Intrinsics.areEqual(type, "SHORTS") || i == 60) {
                intent = new Intent(this.context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "NOTES") || i == 15) {
                intent = new Intent(this.context, NoteActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // Three StudyMaterialActivity variants are told apart by extras. E_BOOKS sets isEBook,
            // ONLY_BOOKS sets onlyBook with isBook, and CATEGORIZED_BOOKS sets categorizedBook
            // with isBook. BOOKS and STUDY_MATERIAL pass only a title.
            if (Intrinsics.areEqual(type, "BOOKS") || i == 12) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // The discussion screen gets isMyDoubt set to false and no title extra.
            if (Intrinsics.areEqual(type, "DISCUSSION") || i == 14) {
                intent = new Intent(this.context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
            }
            if (Intrinsics.areEqual(type, "BLOG") || i == 10) {
                intent = new Intent(this.context, BlogActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "E_BOOKS") || i == 17) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // Id 30, the "Live Events" tile at grid position 3, opens ZoomRecordActivity.
            if (Intrinsics.areEqual(type, "ZOOM_CLASSES") || i == 30) {
                intent = new Intent(this.context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // Id 19, the "Store" tile at grid position 4, opens the book-only variant of
            // StudyMaterialActivity.
            if (Intrinsics.areEqual(type, "ONLY_BOOKS") || i == 19) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "PDF_TIMETABLE") || i == 28) {
                intent = new Intent(this.context, TableActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "SYLLABUS") || i == 21) {
                intent = new Intent(this.context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "TEACHERS") || i == 26) {
                intent = new Intent(this.context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // Matches TIMETABLE or id 31 and opens TimeTableVideoActivity. This is a different
            // screen from the PDF timetable route above.
            if (Intrinsics.areEqual(type, "TIMETABLE") || i == 31) {
                intent = new Intent(this.context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "AUDIO") || i == 33) {
                intent = new Intent(this.context, AudioActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // Id 35, "Docs & Ebooks" at grid position 5, opens PDFNotesDynamicActivity.
            if (Intrinsics.areEqual(type, "PDF_DYNAMIC") || i == 35) {
                intent = new Intent(this.context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // Id 39, "Affiliate Store" at grid position 6, opens ExternalBookActivity. Id 40
            // below, "Links" at position 7, opens QuickLinksActivity.
            if (Intrinsics.areEqual(type, "EXTERNAL_BOOK") || i == 39) {
                intent = new Intent(this.context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "QUICK_LINKS") || i == 40) {
                intent = new Intent(this.context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "CURRENT_AFFAIRS_BYTES") || i == 42) {
                intent = new Intent(this.context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "NEW_BLOG") || i == 55) {
                intent = new Intent(this.context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "FOLDER_LEVEL_COURSES") || i == 58) {
                intent = new Intent(this.context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // The feed and counselling tiles open their screens directly, without the data check
            // that showFeeds and showCounsellingData perform.
            if (Intrinsics.areEqual(type, "FEED") || i == 43) {
                intent = new Intent(this.context, FeedActivity.class);
            }
            if (Intrinsics.areEqual(type, "COUNSELLING") || i == 45) {
                intent = new Intent(this.context, CounsellingActivity.class);
            }
            // CourseActivity also serves as the free-paid course list when is_paid_free_course is
            // true. No default tile uses id 32.
            if (Intrinsics.areEqual(type, "FREE_PAID_COURSE") || i == 32) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            // Id 8, labelled "Free Weekly Tests", opens QuizTestSeriesActivity.
            if (Intrinsics.areEqual(type, "QUIZ_SERIES") || i == 8) {
                intent = new Intent(this.context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // The QR tile opens QRScannerActivity with no extras, and id 20 below opens
            // YoutubeClassActivity2 with no extras.
            if (Intrinsics.areEqual(type, "QR_CODE") || i == 18) {
                intent = new Intent(this.context, QRScannerActivity.class);
            }
            if (Intrinsics.areEqual(type, "PREVIOUS_YEAR_WITH_EXAMS") || i == 20) {
                intent = new Intent(this.context, YoutubeClassActivity2.class);
            }
            if (Intrinsics.areEqual(type, "MOCK_TEST_PDF") || i == 22) {
                intent = new Intent(this.context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "CATEGORIZED_BOOKS") || i == 37) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "OFFLINE_CENTRES") || i == 44) {
                intent = new Intent(this.context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // Paid filter tiles pass the configured key as the "filter" extra, along with the
            // title.
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_ONE") || i == 36) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
                intent.putExtra("filter", this.paidCourseFilterOne);
            }
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_ONE") || i == 36) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
                intent.putExtra("filter", this.paidCourseFilterOne);
            }
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_TWO") || i == 41) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
                intent.putExtra("filter", this.paidCourseFilterTwo);
            }
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_THREE") || i == 49) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
                intent.putExtra("filter", this.paidCourseFilterThree);
            }
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_FOUR") || i == 50) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
                intent.putExtra("filter", this.paidCourseFilterFour);
            }
            // Folder filter tiles do not pass an extra; they store their key in NEW_COURSE_FILTER
            // before the activity starts. apply makes the value visible in memory right away, and
            // onResume removes it when this screen comes back.
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_ONE") || i == 53) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", this.folderCourseFilterOne).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_TWO") || i == 54) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", this.folderCourseFilterTwo).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_THREE") || i == 56) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", this.folderCourseFilterThree).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_FOUR") || i == 57) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", this.folderCourseFilterFour).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_FIVE") || i == 59) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", this.folderCourseFilterFive).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_SIX") || i == 64) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", this.folderCourseFilterSix).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_SEVEN") || i == 65) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", this.folderCourseFilterSeven).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_EIGHT") || i == 66) {
                appPrefs.edit().putString("NEW_COURSE_FILTER", this.folderCourseFilterEight).apply();
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // Id 52, the first default grid tile, has no matching type string, so a tile from
            // TileAdapter can reach FolderCoursesActivity only through a FOLDER_COURSES_FILTER
            // type.
            if (i == 52) {
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // Ids 61, 62 and 63 open the current-affairs quiz, folder free-course and
            // linked-course screens, each with the title extra.
            if (Intrinsics.areEqual(type, "CURRENT_AFFAIRS_QUIZ") || i == 61) {
                intent = new Intent(this.context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "FOLDER_FREE_COURSE") || i == 62) {
                intent = new Intent(this.context, FolderFreeCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "LINKED_COURSES") || i == 63) {
                intent = new Intent(this.context, LinkedCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // The market news tile opens WebViewActivity on a fixed URL, with the tile label as
            // the title.
            if (Intrinsics.areEqual(type, "MARKET_NEWS") || i == 67) {
                intent = new Intent(this.context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
                intent.putExtra("url", "https://marketnews.example/");
            }
            if (Intrinsics.areEqual(type, "STOCK_TRACKER") || i == 68) {
                intent = new Intent(this.context, StockTrackerActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            if (Intrinsics.areEqual(type, "MY_ZONE") || i == 69) {
                intent = new Intent(this.context, ZoneActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(str));
            }
            // Launches through the context field, not the fragment's own startActivity as the
            // other navigation methods here do.
            this.context.startActivity(intent);
        } catch (Exception e) {
            // Any exception from building or starting the intent is logged, and the tap then has
            // no visible effect.
            Logger2.error(e);
        }
    }

    /**
     * Works like scrollToTopLoosers, but targets trendingNewsCvr and uses FinanceScrollListener
     * with selector 1. trendingNewsList stays null until a non-empty news list arrives.
     */
    @Override
    public final void scrollToTrendingNews() {
        ArrayList<TrendingNew> arrayList = this.trendingNewsList;
        if (arrayList == null) {
            showToast("No data found");
            return;
        }
        if (arrayList.size() > 0) {
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int top = dashboardBinding.trendingNewsCvr.getTop();
            DashboardBinding dashboardBinding2 = this.binding;
            if (dashboardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ValueAnimator ofInt = ValueAnimator.ofInt(dashboardBinding2.nestedScroll.getScrollY(), top);
            ofInt.addUpdateListener(new FinanceScrollListener(this, 1));
            ofInt.setDuration(500L);
            ofInt.start();
            return;
        }
        showToast("No data found");
    }

    /**
     * Non-empty folder courses make folderFeaturedLayout visible and go to the adapter attached in
     * onViewCreated. An empty list hides that layout.
     */
    @Override
    public final void showFilteredCourses(List<? extends CourseModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding != null) {
                dashboardBinding.folderFeaturedLayout.setVisibility(View.VISIBLE);
                if (this.isFolderNewCourse) {
                    CourseAdapter3 courseAdapter3 = this.folderNewCourseAdapter;
                    if (courseAdapter3 != null) {
                        Intrinsics.checkNotNull(list);
                        courseAdapter3.setCourses(list);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("folderNewCourseAdapter");
                        throw null;
                    }
                }
                CourseAdapter5 courseAdapter5 = this.folderCourseAdapter;
                if (courseAdapter5 != null) {
                    Intrinsics.checkNotNull(list);
                    courseAdapter5.setCourses(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseAdapter");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DashboardBinding dashboardBinding2 = this.binding;
        if (dashboardBinding2 != null) {
            dashboardBinding2.folderFeaturedLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Fills the horizontal ticker from a non-empty response and starts BannerAutoScroller through
     * a newly created handler. An empty response hides sensexOrNiftyLayout. The response is itself
     * a list of items, which is why it is tested for emptiness and added in one step.
     */
    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    public final void showSensexNifty(SensexNiftyResponseModel sensexNiftyResponseModel) {
        if (!AppUtils.isListEmpty(sensexNiftyResponseModel)) {
            ArrayList<SensexNiftyResponseModelItem> arrayList = this.tickerDataList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                throw null;
            }
            // tickerDataList is emptied and then refilled, so after this method it holds only the
            // latest response.
            if (!AppUtils.isListEmpty(arrayList)) {
                ArrayList<SensexNiftyResponseModelItem> arrayList2 = this.tickerDataList;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                    throw null;
                }
                arrayList2.clear();
            }
            ArrayList<SensexNiftyResponseModelItem> arrayList3 = this.tickerDataList;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                throw null;
            }
            arrayList3.addAll(sensexNiftyResponseModel);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The layout manager overrides smoothScrollToPosition, so any smooth scroll request on
            // the ticker uses a TickerSmoothScroller built with the cached activity, aimed at the
            // requested position.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity) {
                @Override
                public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    Intrinsics.checkNotNullParameter(state, "state");
                    FragmentActivity hostActivity = FinanceMainHomeFragment.this.activity;
                    if (hostActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    RecyclerView.SmoothScroller tickerSmoothScroller = new TickerSmoothScroller(hostActivity);
                    tickerSmoothScroller.setTargetPosition(position);
                    startSmoothScroll(tickerSmoothScroller);
                }
            };
            // A new Handler is created on each call, bound to the calling thread's looper, and the
            // runnable is posted with zero delay. It therefore runs only after this method has
            // finished setting the layout manager and adapter. The new pair replaces the fields
            // onDestroy later reads.
            this.handler = new Handler();
            this.runnable = new BannerAutoScroller(this);
            Handler handler = this.handler;
            Runnable runnable = this.runnable;
            if (runnable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
            handler.postDelayed(runnable, 0);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the ticker items scroll
            // sideways.
            linearLayoutManager.setOrientation(0);
            DashboardBinding dashboardBinding = this.binding;
            if (dashboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding.tickerRecyclerView.setLayoutManager(linearLayoutManager);
            DashboardBinding dashboardBinding2 = this.binding;
            if (dashboardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding2.tickerRecyclerView.setHasFixedSize(true);
            DashboardBinding dashboardBinding3 = this.binding;
            if (dashboardBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Keeps up to 1000 off-screen item views cached, so the scrolling ticker reuses bound
            // views instead of rebinding them.
            dashboardBinding3.tickerRecyclerView.setItemViewCacheSize(1000);
            DashboardBinding dashboardBinding4 = this.binding;
            if (dashboardBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Drawing-cache settings are applied to the ticker recycler with fixed values.
            dashboardBinding4.tickerRecyclerView.setDrawingCacheEnabled(true);
            DashboardBinding dashboardBinding5 = this.binding;
            if (dashboardBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding5.tickerRecyclerView.setDrawingCacheQuality(1048576);
            // The shared adapter's items are cleared and the adapter refreshed before new items
            // are added, so items from an earlier response do not remain.
            TickerAdapter clearedAdapter = getTickerAdapter();
            clearedAdapter.items.clear();
            clearedAdapter.notifyDataSetChanged();
            TickerAdapter tickerAdapter = getTickerAdapter();
            ArrayList<SensexNiftyResponseModelItem> arrayList4 = this.tickerDataList;
            if (arrayList4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                throw null;
            }
            tickerAdapter.items.addAll(arrayList4);
            tickerAdapter.notifyDataSetChanged();
            DashboardBinding dashboardBinding6 = this.binding;
            if (dashboardBinding6 != null) {
                // The adapter is attached only after its items are filled, and it is the same
                // object on every call.
                dashboardBinding6.tickerRecyclerView.setAdapter(getTickerAdapter());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        DashboardBinding dashboardBinding7 = this.binding;
        if (dashboardBinding7 != null) {
            // Reached only when the response is empty; any earlier ticker content stays in its
            // adapter, but the layout is hidden.
            dashboardBinding7.sensexOrNiftyLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Opens the news link in WebViewActivity, with the title, only when
     * AppUtils.isNetworkAvailable reports a connection; otherwise it shows "No Internet". A
     * failure while starting the activity is logged with a fixed message, not the exception.
     */
    @Override
    public final void onReadNow(TrendingNew trendingNew) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        } else if (AppUtils.isNetworkAvailable(fragmentActivity)) {
            try {
                FragmentActivity fragmentActivity2 = this.activity;
                if (fragmentActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Intent intent = new Intent(fragmentActivity2, WebViewActivity.class);
                intent.putExtra("url", trendingNew.getLink());
                intent.putExtra("title", trendingNew.getTitle());
                startActivity(intent);
            } catch (Exception e) {
                Logger2.error("Technical issue");
            }
        } else {
            showToast("No Internet");
        }
    }

    @Override
    public final void showCourses2(List<CourseModel> list) {
    }

    @Override
    public final void showNoData() {
    }

    /**
     * Both refresh callbacks use the base class's progress indicator: clearList shows it and
     * dismissRefresh hides it.
     */
    @Override
    public final void dismissRefresh() {
        hideProgress();
    }

    @Override
    public final void showAllShares(List<AllShareModel> list) {
        Intrinsics.checkNotNullParameter(list, "allShareDataModel");
    }

    @Override
    public final void showCategories2(List<CourseCategoryItem> list) {
    }

    /**
     * Grid taps carry only the tile id, so openTile receives no Tile and matches by id alone.
     */
    @Override
    public final void onGridItemClick(int i) {
        openTile(null, i);
    }

    @Override
    public final void showFeed(FeedDataModel feedDataModel) {
    }

    public final void onNoFeed() {
    }

    @Override
    public final void showNoTestimonials() {
    }

    @Override
    public final void clearList() {
        showProgress();
    }

    /**
     * Tiles from the configuration carry a Tile, and -1 matches none of the numeric ids, so
     * openTile routes by the tile's type string.
     */
    @Override
    public final void onTileClick(Tile tile) {
        Intrinsics.checkNotNullParameter(tile, "tile");
        openTile(tile, -1);
    }

    /**
     * Hides the host's progress indicator through a cast, so, as with showOrder, the host must be
     * MainActivity.
     */
    @Override
    public final void hideLoader() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).hideProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Returns the adapter created in onViewCreated. If the view was never created, it throws the
     * named uninitialized-property exception instead.
     */
    public final TickerAdapter getTickerAdapter() {
        TickerAdapter tickerAdapter = this.tickerAdapter;
        if (tickerAdapter != null) {
            return tickerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tickerAdapter");
        throw null;
    }

    @Override
    public final void showFeaturedCourses(List<CourseModel> list) {
    }

    /**
     * Only records the selection in CourseViewModel. Unlike the folder-course handlers, it starts
     * no screen.
     */
    @Override
    public final void onCourseSelected(CourseModel courseModel) {
        CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel != null) {
            courseViewModel.setSelectedCourse(courseModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
    }

    @Override
    public final void showCourse2(CourseModel courseModel) {
    }
}
