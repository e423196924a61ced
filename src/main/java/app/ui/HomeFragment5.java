/*
 * Drives a home screen fragment: it inflates fragment_main_home_layout, gathers its child views
 * into a MainContentViews binding, and fills sections such as an image or card slider, a tile
 * grid, horizontal course rows, app categories, testimonials, social links and marketing
 * notification cards. Feature flags are read from AppConfig once in the constructor into final
 * fields, so a flag change only affects a fragment instance created afterwards. The lifecycle sets
 * state in order: onCreateView assigns binding; onViewCreated assigns activity, the view models
 * and the course adapters; onResume clears course-selection preferences and requests fresh course
 * rows. A callback that reads one of those fields before it is assigned throws
 * UninitializedPropertyAccessException. Data arrives through the callback interfaces from
 * homeRepository and the view models, and taps become Intents for other activities, sometimes
 * after writing keys such as NEW_COURSE_FILTER or SELECTED_FOLDER_COURSE into appPrefs.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity;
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
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.edudrive.exampur.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.CategoryAdapter;
import app.ui.adapter.CourseAdapter2;
import app.ui.adapter.CourseAdapter3;
import app.ui.adapter.CourseAdapter5;
import app.ui.adapter.CourseListAdapter3;
import app.ui.adapter.GridAdapter2;
import app.ui.adapter.MarketingAdapter;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.ui.adapter.SocialLinksAdapter;
import app.ui.adapter.TestimonialsAdapter2;
import app.ui.adapter.TileAdapter;
import app.callbacks.AppCategoryView;
import app.callbacks.CounsellingView;
import app.callbacks.CourseCategoryView;
import app.callbacks.CourseFilterView;
import app.callbacks.CourseItemView;
import app.callbacks.CourseOrderView;
import app.callbacks.CourseView2;
import app.callbacks.DiscountRedeemView;
import app.callbacks.FallbackView;
import app.callbacks.FeedView;
import app.callbacks.TestimonialView;
import app.binding.CardSliderBinding;
import app.binding.MainContentViews;
import app.binding.SocialLinksBinding;
import app.binding.WriteButtonBinding;
import app.binding.InfoLayoutBinding;
import app.binding.PoweredByBinding;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import kotlin.Unit;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;
import app.alerts.AppConfig;
import app.alerts.MarketingNotificationScheduler;
import app.support.CoreUtils;
import helpers.LayoutInflaterHelper;
import logging.Logger2;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

/**
 * The fragment implements every listener and view-callback interface itself, so adapters,
 * homeRepository and the view models can all report back to this one object. Each callback updates
 * the binding views on the calling thread or starts an activity. Callbacks that touch binding,
 * activity or a view model assume onCreateView and onViewCreated have already run.
 */
public final class HomeFragment5 extends BaseFragment implements CourseCategoryView, FallbackView, CourseAdapter3.CourseClickListener, CourseAdapter5.CourseActionListener, CourseFilterView, DiscountRedeemView, CounsellingView, FeedView, TileAdapter.OnTileClickListener, GridAdapter2.OnGridItemClickListener, CourseItemView, CourseView2, TestimonialView, MarketingAdapter.MarketingListener, AppCategoryView, CourseOrderView, CourseAdapter2.CourseActionListener {

    /**
     * Static reference that onViewCreated replaces with a new OwnerRef wrapping this instance.
     * Because it is static, it points at whichever HomeFragment5 most recently created its view,
     * not at every live instance.
     */
    public static OwnerRef callback;
    public static final Companion Companion = new Companion();

    /**
     * Assigned in onViewCreated through a ViewModelProvider scoped to this fragment. The selection
     * methods store the chosen course here before starting a course activity, and onResume asks it
     * for the three folder-filter rows.
     */
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    public SettingViewModel settingViewModel;
    /**
     * Host activity captured in onViewCreated with requireActivity(). hideLoader and showOrder
     * cast it to MainActivity, so those two paths only work when the fragment is hosted by
     * MainActivity.
     */
    public FragmentActivity activity;
    /**
     * Both course adapters are created in onViewCreated, but only the one picked by
     * AppConfig.isNewUiInFolderCourses() is attached to binding.f. showFilteredCourses reads the
     * same flag so that new data goes to the attached adapter.
     */
    public CourseAdapter3 folderNewCourseAdapter;
    public CourseAdapter5 folderCourseAdapter;
    public MainContentViews binding;
    /**
     * Replaced with a fresh CourseListAdapter3 on every non-empty showCourseItems call. The
     * previous adapter is dropped, not updated.
     */
    public CourseListAdapter3 courseAdapter;
    /**
     * Filled from homeRepository.getSocialLinks() only when showSocialsInHome is true. Otherwise
     * it stays unassigned and nothing else reads it.
     */
    public List<SocialLinksModel> socialLinks;

    /**
     * Configuration snapshot: each final flag below is read from AppConfig in the constructor and
     * never re-read. A configuration that arrives later does not change this fragment's layout
     * until a new instance is built.
     */
    public final boolean isCardSlider;
    public final boolean testimonialsEnabled;
    public final boolean helplineInHome;
    public final boolean hideSlider;
    public final String infoInHome;
    public final boolean poweredByAppx;
    public final boolean showSocialsInHome;
    public final int sliderDelay;
    public final boolean testimonialDisplay;
    public final boolean appCategoryInHome;
    public final boolean featuredFolderInHome;
    public final boolean featuredNormalInHome;
    public final boolean showUnpurchased;
    public final boolean alwaysEnabled;

    /**
     * tileItems is the trimmed list of at most ten default tiles handed to GridAdapter2.
     * totalTiles holds the full default catalogue it is copied from. Both are rebuilt from scratch
     * on every loadDefaultTiles call.
     */
    public ArrayList<GridModel> tileItems;
    public ArrayList<GridModel> totalTiles;

    /**
     * Reads every home-screen flag once. Nothing here touches views, so the fragment can be built
     * before any layout exists.
     */
    public HomeFragment5() {
        AppConfig config = AppConfig.INSTANCE;
        this.isCardSlider = AppConfig.isCardTypeSlider();
        this.testimonialsEnabled = AppConfig.isShowTestimonials();
        this.helplineInHome = AppConfig.isHelplineInHomeEnabled();
        this.hideSlider = AppConfig.isHideSliderEnabled();
        this.infoInHome = AppConfig.getInfoInHome();
        this.poweredByAppx = AppConfig.isPoweredByAppx();
        this.showSocialsInHome = AppConfig.isShowSocialsInHome();
        this.sliderDelay = AppConfig.getSliderDelay();
        this.testimonialDisplay = AppConfig.isTestimonialDisplay();
        // Stays false unless the remote configuration has been marked updated and its basic
        // section has APP_CATEGORY_IN_HOME equal to the string "1". The string test means a value
        // such as "true" or "01" also counts as off.
        this.appCategoryInHome = config.isConfigurationUpdated()
                ? Intrinsics.areEqual("1", config.getConfiguration().getBasic().getAPP_CATEGORY_IN_HOME())
                : false;
        this.featuredFolderInHome = AppConfig.isFeaturedFolderCoursesInHome();
        this.featuredNormalInHome = AppConfig.isFeaturedNormalCoursesInHome();
        this.showUnpurchased = AppConfig.isShowUnpurchasedCourses();
        // Constant true; it is set here and not read again within this class.
        this.alwaysEnabled = true;
    }

    /**
     * Stores the course id as NEW_COURSE_FILTER in appPrefs and opens the folder-level course
     * list. The list is the categorized variant when isCategorizedFolderUi() is true. onResume
     * removes NEW_COURSE_FILTER, so the filter only survives until this fragment resumes again.
     */
    @Override
    public void onCoursePurchase(CourseModel courseModel) {
        // apply() writes asynchronously but updates the in-memory preferences at once, so the
        // activity started on the next line can already read the new filter.
        appPrefs.edit().putString("NEW_COURSE_FILTER", courseModel.getId()).apply();
        Intent intent = AppConfig.isCategorizedFolderUi()
                ? new Intent(context, CategorizedFolderLevelCoursesActivity.class)
                : new Intent(context, FolderLevelCoursesActivity.class);
        startActivity(intent);
    }

    /**
     * Marks the course as selected on the fragment-scoped FolderCourseViewModel, then opens
     * FolderCourseExploreActivity when the new folder UI is enabled or FolderCourseDetailActivity
     * otherwise. Called before onViewCreated, it throws because the view model is still
     * unassigned.
     */
    @Override
    public void onCoursePurchase2(CourseModel courseModel) {
        // The local copy plus null test acts as a guarded read of a field that onViewCreated
        // assigns. A null value means the method ran too early and ends in
        // UninitializedPropertyAccessException naming the field.
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        // The selection must be stored before startActivity, because the activity is launched
        // right after and gets no course extra in its Intent.
        folderCourseViewModel.setSelectedCourse(courseModel);
        // The early return keeps the detail-activity branch below from also launching when the new
        // UI is on.
        if (AppConfig.isNewUiInFolderCourses()) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                startActivity(new Intent(fragmentActivity, FolderCourseExploreActivity.class));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        FragmentActivity fragmentActivity2 = this.activity;
        if (fragmentActivity2 != null) {
            startActivity(new Intent(fragmentActivity2, FolderCourseDetailActivity.class));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Same routing as onCoursePurchase2: store the selected course on the view model, then choose
     * the explore screen or the detail screen by AppConfig.isNewUiInFolderCourses().
     */
    @Override
    public void onCourseSelected(CourseModel courseModel) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        folderCourseViewModel.setSelectedCourse(courseModel);
        if (AppConfig.isNewUiInFolderCourses()) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                startActivity(new Intent(fragmentActivity, FolderCourseExploreActivity.class));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        FragmentActivity fragmentActivity2 = this.activity;
        if (fragmentActivity2 != null) {
            startActivity(new Intent(fragmentActivity2, FolderCourseDetailActivity.class));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Stores the selection and always opens FolderCourseTabContentsActivity, with no dependence on
     * the folder UI flag.
     */
    @Override
    public void onCourseSelected2(CourseModel courseModel) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        folderCourseViewModel.setSelectedCourse(courseModel);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            startActivity(new Intent(fragmentActivity, FolderCourseTabContentsActivity.class));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Opens the course tab contents unless the course demands an Aadhaar check. A course whose
     * getIsAadharMandatory() is "1" while AppConfig.isAadhaarCheckRequired() is false goes to
     * checkAadhaarAndPurchase instead. For example, a flag of "1" with the config check false
     * takes the first branch, while a flag of "0" or null goes straight to
     * FolderCourseTabContentsActivity.
     */
    @Override
    public void onDetailsClick(CourseModel courseModel) {
        // The null-or-empty test runs first, so the string comparison only sees a non-empty value;
        // a null flag falls to the else branch.
        if (!AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory())
                && Intrinsics.areEqual(courseModel.getIsAadharMandatory(), "1")
                && !AppConfig.isAadhaarCheckRequired()) {
            checkAadhaarAndPurchase(courseModel);
        } else {
            FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
            if (folderCourseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            folderCourseViewModel.setSelectedCourse(courseModel);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                startActivity(new Intent(fragmentActivity, FolderCourseTabContentsActivity.class));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }

    /**
     * Removes the tapped notification from the stored schedule by its id, then rebuilds the
     * marketing cards so the removed one disappears at once.
     */
    @Override
    public void onNotificationClicked(MarketingNotification marketingNotification) {
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        new MarketingNotificationScheduler(context).removeMarketingNotification(marketingNotification.getId());
        // loadMarketingNotifications re-reads MARKETING_NOTIFICATIONS from preferences. It only
        // reflects the removal if MarketingNotificationScheduler has written its change back there
        // by this point.
        loadMarketingNotifications();
    }

    // --- Callback overrides ---

    @Override
    public void showCategories2(List<CourseCategoryItem> list) {
    }

    /**
     * Empty result for categories is ignored; the layout keeps whatever it showed before.
     */
    @Override
    public void showCategoriesEmpty() {
    }

    /**
     * Fills the binding.h row from scratch on each call: a new adapter and a horizontal
     * LinearLayoutManager replace the previous ones, so nothing is appended. isFolder picks
     * CourseAdapter2 for folder courses and CourseAdapter5 without its flag for normal courses. A
     * null or empty list hides binding.g. onResume also hides binding.g when folder filter one is
     * disabled.
     */
    @Override
    public void showOrderedCourses(List list, boolean isFolder) {
        if (isFolder) {
            if (!AppUtils.isListEmpty(list)) {
                binding.g.setVisibility(View.VISIBLE);
                // CourseAdapter2 takes this fragment as its CourseActionListener, so taps in this
                // row come back through onCoursePurchase or onCourseSelected.
                CourseAdapter2 adapter = new CourseAdapter2(this);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps the normal
                // left-to-right order.
                binding.h.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                binding.h.setAdapter(adapter);
                // The emptiness check above already excluded null, so this assertion does not fail
                // on this path.
                Intrinsics.checkNotNull(list);
                adapter.setCourses(list);
            } else {
                binding.g.setVisibility(View.GONE);
            }
        } else if (!AppUtils.isListEmpty(list)) {
            binding.g.setVisibility(View.VISIBLE);
            CourseAdapter5 adapter = new CourseAdapter5(this, false);
            binding.h.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            binding.h.setAdapter(adapter);
            Intrinsics.checkNotNull(list);
            adapter.setCourses(list);
        } else {
            // Hiding the container rather than clearing the adapter leaves the old rows inside
            // binding.h until the next non-empty call replaces them.
            binding.g.setVisibility(View.GONE);
        }
    }

    /**
     * Same replace-on-each-call pattern as showOrderedCourses, but for binding.j and binding.k.
     * onResume hides binding.j when folder filter three is disabled.
     */
    @Override
    public void showSortedCourses(List list, boolean isFolder) {
        if (isFolder) {
            if (!AppUtils.isListEmpty(list)) {
                binding.j.setVisibility(View.VISIBLE);
                CourseAdapter2 adapter = new CourseAdapter2(this);
                binding.k.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                binding.k.setAdapter(adapter);
                Intrinsics.checkNotNull(list);
                adapter.setCourses(list);
            } else {
                binding.j.setVisibility(View.GONE);
            }
        } else if (!AppUtils.isListEmpty(list)) {
            binding.j.setVisibility(View.VISIBLE);
            CourseAdapter5 adapter = new CourseAdapter5(this, false);
            binding.k.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            binding.k.setAdapter(adapter);
            Intrinsics.checkNotNull(list);
            adapter.setCourses(list);
        } else {
            binding.j.setVisibility(View.GONE);
        }
    }

    /**
     * Called when a refresh finishes; it only hides the inherited progress indicator.
     */
    @Override
    public void dismissRefresh() {
        hideProgress();
    }

    /**
     * Unlike the row callbacks, this appends to the long-lived adapter attached to binding.f in
     * onViewCreated, so repeated calls accumulate items instead of replacing them. An empty or
     * null list only hides binding.e and leaves earlier items in the adapter.
     */
    @Override
    public void showFilteredCourses(List<? extends CourseModel> courses) {
        if (!AppUtils.isListEmpty(courses)) {
            binding.e.setVisibility(View.VISIBLE);
            // The flag must give the same answer as in onViewCreated. If it differed, data would
            // go to the adapter that is not attached to binding.f.
            if (AppConfig.isNewUiInFolderCourses()) {
                CourseAdapter3 newAdapter = this.folderNewCourseAdapter;
                if (newAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folderNewCourseAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(courses);
                // addData on CourseAdapter3 and addCourses on CourseAdapter5 are the two adapters'
                // own append operations; the list is passed as received.
                newAdapter.addData(courses);
            } else {
                CourseAdapter5 oldAdapter = this.folderCourseAdapter;
                if (oldAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(courses);
                oldAdapter.addCourses(courses);
            }
        } else {
            binding.e.setVisibility(View.GONE);
        }
    }

    /**
     * Third variant of the replace-on-each-call row, bound to binding.l and binding.m. onResume
     * hides binding.l when folder filter two is disabled.
     */
    @Override
    public void showFilteredList(List list, boolean isFolder) {
        if (isFolder) {
            if (!AppUtils.isListEmpty(list)) {
                binding.l.setVisibility(View.VISIBLE);
                CourseAdapter2 adapter = new CourseAdapter2(this);
                binding.m.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                binding.m.setAdapter(adapter);
                Intrinsics.checkNotNull(list);
                adapter.setCourses(list);
            } else {
                binding.l.setVisibility(View.GONE);
            }
        } else if (!AppUtils.isListEmpty(list)) {
            binding.l.setVisibility(View.VISIBLE);
            CourseAdapter5 adapter = new CourseAdapter5(this, false);
            binding.m.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            binding.m.setAdapter(adapter);
            Intrinsics.checkNotNull(list);
            adapter.setCourses(list);
        } else {
            binding.l.setVisibility(View.GONE);
        }
    }

    @Override
    public void applyDiscount(DiscountModel discountPrice) {
        hideProgress();
        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
        throw null;
    }

    /**
     * Casts the host to MainActivity to hide its progress; a different host activity raises
     * ClassCastException here.
     */
    @Override
    public void hideLoader() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).hideProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Serializes the whole course with Gson under SELECTED_FOLDER_COURSE before opening the tab
     * contents. This is the preference-based hand-off, unlike onDetailsClick, which stores the
     * course on the view model. The key is not cleared in onResume.
     */
    @Override
    public void proceedWithPurchase(CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        // requireContext() on the next line throws IllegalStateException if the fragment is
        // already detached, so this callback expects an attached fragment.
        appPrefs.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
        startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class));
    }

    /**
     * An order success needs no change on this screen.
     */
    @Override
    public void showOrderSuccess() {
    }

    /**
     * Passes the order to MainActivity.launchCheckout together with requireActivity(). Both the
     * cast and requireActivity() assume the fragment is attached to a MainActivity.
     */
    @Override
    public void showOrder(CustomOrderModel orderModel) {
        Intrinsics.checkNotNullParameter(orderModel, "orderModel");
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).launchCheckout(requireActivity(), orderModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * A single-course result is ignored on this screen.
     */
    @Override
    public void showCourse(CourseModel courseModel) {
    }

    /**
     * The list only decides whether to navigate: an empty list shows the toast "No sessions", and
     * any entries open CounsellingActivity without passing the list on.
     */
    @Override
    public void showCounsellingData(List<CounsellingDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (AppUtils.isListEmpty(list)) {
            showEmptyMessage("Sessions");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * Rebuilds the category row with a new CategoryAdapter each time. onResume first calls this
     * with the saved copy from homeRepository and then requests fresh data, so the row can be
     * drawn twice per resume.
     */
    @Override
    public void showAppCategories(List<AppCategoryDataModel> categories) {
        if (!AppUtils.isListEmpty(categories)) {
            binding.a.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNull(categories);
            CategoryAdapter adapterCompat = new CategoryAdapter(categories);
            // LayoutInflaterHelper.setupLinear receives 0 and false, the same orientation and
            // reverse values the course rows pass to LinearLayoutManager.
            LayoutInflaterHelper.setupLinear(0, false, binding.b);
            binding.b.setAdapter(adapterCompat);
        } else {
            binding.a.setVisibility(View.GONE);
        }
    }

    /**
     * showCourses2 results are ignored on this screen.
     */
    @Override
    public void showCourses2(List<CourseModel> list) {
    }

    /**
     * Shows testimonials in a new TestimonialsAdapter2 on each non-empty call; onViewCreated may
     * call this twice, once with cached data and once after the fetch. An empty list hides the
     * whole binding.D section.
     */
    @Override
    public void showTestimonials(List<TestimonialsDataModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            // Visibility is set on binding.D.c(), while the adapter goes on the field binding.D.c;
            // the call and the field are different members of that binding.
            binding.D.c().setVisibility(View.VISIBLE);
            TestimonialsAdapter2 adapter = new TestimonialsAdapter2();
            binding.D.c.setAdapter(adapter);
            Intrinsics.checkNotNull(list);
            adapter.setTestimonials(list);
        } else {
            binding.D.c().setVisibility(View.GONE);
        }
    }

    /**
     * No testimonials are signalled but the section is left as it was; only an empty list passed
     * to showTestimonials hides it.
     */
    @Override
    public void showNoTestimonials() {
    }

    /**
     * Featured courses delivered here are ignored; showCourseItems is the path that fills
     * binding.v.
     */
    @Override
    public void showFeaturedCourses(List<CourseModel> list) {
    }

    /**
     * Guards with isAdded() because requireActivity() and requireContext() below throw once the
     * fragment is detached, and a late repository response could arrive then. When the fragment is
     * not added, the data is dropped without touching the views.
     */
    @Override
    public void showCourseItems(List<? extends CourseModel> featuredCourses) {
        Intrinsics.checkNotNullParameter(featuredCourses, "featuredCourses");
        if (isAdded()) {
            if (!AppUtils.isListEmpty(featuredCourses)) {
                binding.u.setVisibility(View.VISIBLE);
                // The fragment is passed twice, once for each listener role CourseListAdapter3
                // expects, and false is the adapter's last option. The raw cast widens List<?
                // extends CourseModel> to the constructor's parameter type.
                this.courseAdapter = new CourseListAdapter3(requireActivity(), this, (List) featuredCourses, this, false);
                // The default LinearLayoutManager is vertical, unlike the horizontal course rows
                // above.
                binding.v.setLayoutManager(new LinearLayoutManager(requireContext()));
                RecyclerView recyclerView = binding.v;
                CourseListAdapter3 adapter = this.courseAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                    throw null;
                }
                recyclerView.setAdapter(adapter);
            } else {
                binding.u.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up every required child of the inflated layout by id and packs the found views into
     * MainContentViews. If any lookup returns null, control falls out of the nested ifs to the
     * NullPointerException at the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and attachToRoot false; the fragment machinery
        // adds the returned view to its container itself.
        View view = inflater.inflate(R.layout.fragment_main_home_layout, null, false);
        // id always holds the resource id of the lookup in progress. When a lookup fails, the last
        // id assigned names the missing view in the exception message. For example, a layout
        // without folder_filter_two_title fails with that id's resource name.
        int id = R.id.app_category_layout;
        // ViewBindings.findChildViewById searches the descendants of view for the id and returns
        // null when none matches; each cast assumes the layout declares that view with the
        // matching type.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.app_category_layout);
        if (linearLayout != null) {
            id = R.id.app_category_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.app_category_recycler);
            if (recyclerView != null) {
                id = R.id.app_category_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.app_category_title);
                if (textView != null) {
                    id = R.id.card_slider_layout;
                    View findRequired = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
                    if (findRequired != null) {
                        // Views that are included sub-layouts are wrapped by their own binding
                        // classes, so their inner children are reached through those bindings
                        // later, for example binding.D.c.
                        CardSliderBinding cardSliderBindingBind = CardSliderBinding.bind(findRequired);
                        id = R.id.featured_video_container;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.featured_video_container);
                        if (frameLayout != null) {
                            id = R.id.folder_featured_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.folder_featured_layout);
                            if (linearLayout2 != null) {
                                id = R.id.folder_featured_recycler;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.folder_featured_recycler);
                                if (recyclerView2 != null) {
                                    id = R.id.folder_featured_title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.folder_featured_title);
                                    if (textView2 != null) {
                                        id = R.id.folder_filter_one_layout;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.folder_filter_one_layout);
                                        if (linearLayout3 != null) {
                                            id = R.id.folder_filter_one_recycler;
                                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.folder_filter_one_recycler);
                                            if (recyclerView3 != null) {
                                                id = R.id.folder_filter_one_title;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.folder_filter_one_title);
                                                if (textView3 != null) {
                                                    id = R.id.folder_filter_three_layout;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.folder_filter_three_layout);
                                                    if (linearLayout4 != null) {
                                                        id = R.id.folder_filter_three_recycler;
                                                        RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.folder_filter_three_recycler);
                                                        if (recyclerView4 != null) {
                                                            id = R.id.folder_filter_three_title;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.folder_filter_three_title);
                                                            if (textView4 != null) {
                                                                id = R.id.folder_filter_two_layout;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.folder_filter_two_layout);
                                                                if (linearLayout5 != null) {
                                                                    id = R.id.folder_filter_two_recycler;
                                                                    RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.folder_filter_two_recycler);
                                                                    if (recyclerView5 != null) {
                                                                        id = R.id.folder_filter_two_title;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.folder_filter_two_title);
                                                                        if (textView5 != null) {
                                                                            id = R.id.helpline_layout;
                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.helpline_layout);
                                                                            if (linearLayout6 != null) {
                                                                                id = R.id.helpline_number;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.helpline_number);
                                                                                if (textView6 != null) {
                                                                                    // The image id and the title id further down come
                                                                                    // from a library's R class rather than the app's
                                                                                    // own. The lookup still runs inside this layout, so
                                                                                    // the layout must contain views carrying those ids.
                                                                                    id = com.razorpay.R.id.image;
                                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                                                                                    if (imageView != null) {
                                                                                        id = R.id.info_layout;
                                                                                        View findRequired2 = ViewBindings.findChildViewById(view, R.id.info_layout);
                                                                                        if (findRequired2 != null) {
                                                                                            InfoLayoutBinding infoLayoutBindingBind = InfoLayoutBinding.bind(findRequired2);
                                                                                            id = R.id.language_holder;
                                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.language_holder);
                                                                                            if (relativeLayout != null) {
                                                                                                id = R.id.main_tile_layout;
                                                                                                CardView mainTileLayout = (CardView) ViewBindings.findChildViewById(view, R.id.main_tile_layout);
                                                                                                if (mainTileLayout != null) {
                                                                                                    id = R.id.normal_featured_layout;
                                                                                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.normal_featured_layout);
                                                                                                    if (linearLayout7 != null) {
                                                                                                        id = R.id.normal_featured_recycler;
                                                                                                        RecyclerView recyclerView6 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.normal_featured_recycler);
                                                                                                        if (recyclerView6 != null) {
                                                                                                            id = R.id.normal_featured_title;
                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.normal_featured_title);
                                                                                                            if (textView7 != null) {
                                                                                                                id = R.id.powered_by;
                                                                                                                View findRequired3 = ViewBindings.findChildViewById(view, R.id.powered_by);
                                                                                                                if (findRequired3 != null) {
                                                                                                                    // PoweredByBinding is built straight from the found
                                                                                                                    // view, cast to LinearLayout, instead of through a
                                                                                                                    // bind method; a powered_by view of another type
                                                                                                                    // throws ClassCastException.
                                                                                                                    PoweredByBinding poweredByBindingBind = new PoweredByBinding((LinearLayout) findRequired3);
                                                                                                                    id = R.id.scroll;
                                                                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll);
                                                                                                                    if (scrollView != null) {
                                                                                                                        id = R.id.secondary_main_tile_layout;
                                                                                                                        CardView secondaryMainTileLayout = (CardView) ViewBindings.findChildViewById(view, R.id.secondary_main_tile_layout);
                                                                                                                        if (secondaryMainTileLayout != null) {
                                                                                                                            id = R.id.see_all_folder_filter_one;
                                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.see_all_folder_filter_one);
                                                                                                                            if (textView8 != null) {
                                                                                                                                id = R.id.see_all_folder_filter_three;
                                                                                                                                TextView seeAllFilterThree = (TextView) ViewBindings.findChildViewById(view, R.id.see_all_folder_filter_three);
                                                                                                                                if (seeAllFilterThree != null) {
                                                                                                                                    id = R.id.see_all_folder_filter_two;
                                                                                                                                    TextView seeAllFilterTwo = (TextView) ViewBindings.findChildViewById(view, R.id.see_all_folder_filter_two);
                                                                                                                                    if (seeAllFilterTwo != null) {
                                                                                                                                        id = R.id.slider;
                                                                                                                                        SliderView sliderView = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
                                                                                                                                        if (sliderView != null) {
                                                                                                                                            id = R.id.slider_layout;
                                                                                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.slider_layout);
                                                                                                                                            if (linearLayout8 != null) {
                                                                                                                                                id = R.id.socials;
                                                                                                                                                View findRequired4 = ViewBindings.findChildViewById(view, R.id.socials);
                                                                                                                                                if (findRequired4 != null) {
                                                                                                                                                    SocialLinksBinding socialLinksBindingBind = SocialLinksBinding.bind(findRequired4);
                                                                                                                                                    id = R.id.testimonials_layout;
                                                                                                                                                    View findRequired5 = ViewBindings.findChildViewById(view, R.id.testimonials_layout);
                                                                                                                                                    if (findRequired5 != null) {
                                                                                                                                                        // card_slider_layout and testimonials_layout both
                                                                                                                                                        // become CardSliderBinding instances, the first
                                                                                                                                                        // through bind and this one through bindAlt.
                                                                                                                                                        CardSliderBinding cardSliderBindingBindAlt = CardSliderBinding.bindAlt(findRequired5);
                                                                                                                                                        id = R.id.testimonials_main_layout;
                                                                                                                                                        View findRequired6 = ViewBindings.findChildViewById(view, R.id.testimonials_main_layout);
                                                                                                                                                        if (findRequired6 != null) {
                                                                                                                                                            WriteButtonBinding writeButtonBindingBind = WriteButtonBinding.bind(findRequired6);
                                                                                                                                                            id = R.id.tiles_recycler;
                                                                                                                                                            RecyclerView recyclerView7 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tiles_recycler);
                                                                                                                                                            if (recyclerView7 != null) {
                                                                                                                                                                id = com.razorpay.R.id.title;
                                                                                                                                                                TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                                                                                                                                                if (titleView != null) {
                                                                                                                                                                    id = R.id.unpurchased_course_layout;
                                                                                                                                                                    View findRequired7 = ViewBindings.findChildViewById(view, R.id.unpurchased_course_layout);
                                                                                                                                                                    if (findRequired7 != null) {
                                                                                                                                                                        // The unpurchased course layout is wrapped in a
                                                                                                                                                                        // TwoChildBinding through its static factory a.
                                                                                                                                                                        app.binding.TwoChildBinding unpurchasedCourseBinding = app.binding.TwoChildBinding.a(findRequired7);
                                                                                                                                                                        id = R.id.welcome_title;
                                                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.welcome_title);
                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                            LinearLayout root = (LinearLayout) view;
                                                                                                                                                                            // MainContentViews takes the views by position, so
                                                                                                                                                                            // the argument order must match its constructor
                                                                                                                                                                            // exactly. A swapped pair of same-typed views such
                                                                                                                                                                            // as two RecyclerViews would compile and then fill
                                                                                                                                                                            // the wrong section. Not every view looked up above
                                                                                                                                                                            // is passed in; those lookups still make the view
                                                                                                                                                                            // mandatory.
                                                                                                                                                                            this.binding = new MainContentViews(root, linearLayout, recyclerView, cardSliderBindingBind, frameLayout, linearLayout2, recyclerView2, linearLayout3, recyclerView3, textView3, linearLayout4, recyclerView4, linearLayout5, recyclerView5, textView5, linearLayout6, textView6, imageView, infoLayoutBindingBind, relativeLayout, mainTileLayout, linearLayout7, recyclerView6, poweredByBindingBind, secondaryMainTileLayout, textView8, seeAllFilterTwo, sliderView, linearLayout8, socialLinksBindingBind, cardSliderBindingBindAlt, writeButtonBindingBind, recyclerView7, unpurchasedCourseBinding, textView9);
                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                                                                            return root;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the failing id
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on each return to the screen. It clears the course-selection keys, refreshes the
     * greeting, schedules a delayed task, and re-requests the data that can change while away: app
     * categories, the three folder-filter rows and the marketing cards.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Removing NEW_COURSE_FILTER and SELECTED_STUDYPASS here means a filter written by a tile
        // or course tap only lasts while the launched screen is in front. Once the user is back
        // home, the next navigation starts from a clean state.
        CoreUtils.removePreference(appPrefs, "NEW_COURSE_FILTER");
        CoreUtils.removePreference(appPrefs, "SELECTED_STUDYPASS");
        // With a stored user name, welcome_string is formatted with hello_ as the first argument
        // and the title-cased name as the second. Without a name, the fixed hello_blank string is
        // shown instead.
        if (!AppUtils.isNullOrEmpty(sessionHelper.getUserName())) {
            String userName = AppUtils.toTitleCase(sessionHelper.getUserName());
            String string = getResources().getString(R.string.hello_);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            TextView textView = binding.H;
            String welcomeFormat = getResources().getString(R.string.welcome_string);
            Intrinsics.checkNotNullExpressionValue(welcomeFormat, "getString(...)");
            // Html.fromHtml parses markup in the name into a Spanned, and String.format turns it
            // back into plain text through toString, so tags are removed and entities such as
            // &amp; become their characters. Arrays.copyOf with length 2 just yields the same two
            // arguments.
            String str = String.format(welcomeFormat, Arrays.copyOf(new Object[]{string, Html.fromHtml(userName)}, 2));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            textView.setText(str);
        } else {
            binding.H.setText(getResources().getString(R.string.hello_blank));
        }
        // Posts a DispatchRunnable2 built with index 1 to the main thread 500 ms later. A new one
        // is posted on every resume.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(this, 1), 500L);
        // Cached categories are drawn first so the row is not empty while the network call runs;
        // getAppCategories then calls showAppCategories again through the AppCategoryView
        // callback.
        if (this.appCategoryInHome) {
            if (!AppUtils.isListEmpty(homeRepository.getSavedAppCategoryModel())) {
                showAppCategories(homeRepository.getSavedAppCategoryModel());
            }
            homeRepository.getAppCategories(this);
        } else {
            binding.a.setVisibility(View.GONE);
        }
        // Each enabled folder filter asks the view model for its courses with this fragment as the
        // callback and 0 as the second argument. Each disabled filter hides its row: binding.g for
        // filter one, binding.l for filter two and binding.j for filter three.
        if (AppConfig.isFolderFilterOneInHome()) {
            FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
            if (folderCourseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            // Throwing here can only happen if onResume runs before onViewCreated; the normal
            // lifecycle order prevents that.
            folderCourseViewModel.getFolderFilterOneCourses(this, 0);
        } else {
            binding.g.setVisibility(View.GONE);
        }
        if (AppConfig.isFolderFilterTwoInHome()) {
            FolderCourseViewModel folderCourseViewModel2 = this.folderCourseViewModel;
            if (folderCourseViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            folderCourseViewModel2.getFolderFilterTwoCourses(this, 0);
        } else {
            binding.l.setVisibility(View.GONE);
        }
        if (AppConfig.isFolderFilterThreeInHome()) {
            FolderCourseViewModel folderCourseViewModel3 = this.folderCourseViewModel;
            if (folderCourseViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            folderCourseViewModel3.getFolderFilterThreeCourses(this, 0);
        } else {
            binding.j.setVisibility(View.GONE);
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The section is shown up front when unpurchased
        // courses are enabled, and loadMarketingNotifications may hide it again when no valid
        // notification remains.
        binding.G.b().setVisibility(!this.showUnpurchased ? 8 : 0);
        if (this.showUnpurchased) {
            loadMarketingNotifications();
        }
    }

    /**
     * Runs once per created view and sets up everything that does not need refreshing on resume:
     * view models, social links, slider size and data, category fetch, course adapters, tiles,
     * testimonials and the static sections. The order matters: activity is assigned first because
     * the slider, adapters and onLoadComplete read it later in this method.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        // Stored in a field so callbacks arriving later can start activities and cast to
        // MainActivity without calling requireActivity() again.
        this.activity = fragmentActivity;
        // Each ViewModelProvider(this) scopes its view model to this fragment, so the instances
        // survive configuration changes but are not shared with the activities launched from here.
        CounsellingViewModel counsellingViewModel = (CounsellingViewModel) new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = (FeedViewModel) new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = (FolderCourseViewModel) new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        this.settingViewModel = (SettingViewModel) new ViewModelProvider(this).get(SettingViewModel.class);
        // Social links come from homeRepository synchronously. A non-empty list is shown in a
        // five-column grid. An empty list hides the grid and the section and sets up the
        // individual icon views instead.
        if (this.showSocialsInHome) {
            List<SocialLinksModel> socialLinks = homeRepository.getSocialLinks();
            Intrinsics.checkNotNullExpressionValue(socialLinks, "getSocialLinks(...)");
            this.socialLinks = socialLinks;
            if (!AppUtils.isListEmpty(socialLinks)) {
                ((RecyclerView) binding.C.k).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.C.i).setVisibility(View.GONE);
                binding.C.b().setVisibility(View.VISIBLE);
                // The adapter is given its data through its AsyncListDiffer: submitList computes
                // the difference off the main thread and posts the resulting updates to the
                // adapter.
                SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(true);
                ((RecyclerView) binding.C.k).setLayoutManager(new GridLayoutManager(requireContext(), 5));
                ((RecyclerView) binding.C.k).setAdapter(socialLinksAdapter);
                // The differ belongs to the new adapter, so this first submission compares against
                // an empty list and every link is inserted.
                final AsyncListDiffer<SocialLinksModel> differ = socialLinksAdapter.differ;
                List<SocialLinksModel> list = this.socialLinks;
                if (list != null) {
                    differ.submitList(list);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("socialLinks");
                    throw null;
                }
            } else {
                ((RecyclerView) binding.C.k).setVisibility(View.GONE);
                binding.C.b().setVisibility(View.GONE);
                ((ImageView) binding.C.f).setVisibility(View.GONE);
                ((ImageView) binding.C.e).setVisibility(View.GONE);
                ((ImageView) binding.C.l).setVisibility(View.GONE);
                ((ImageView) binding.C.p).setVisibility(View.GONE);
                ((ImageView) binding.C.n).setVisibility(View.GONE);
                ((ImageView) binding.C.h).setVisibility(View.GONE);
                ((ImageView) binding.C.m).setVisibility(View.GONE);
                ((ImageView) binding.C.c).setVisibility(View.GONE);
                ((ImageView) binding.C.o).setVisibility(View.GONE);
                ((ImageView) binding.C.g).setVisibility(View.GONE);
                ((ImageView) binding.C.f).setOnClickListener(new NavigationClickListener(this, 3));
                ((ImageView) binding.C.e).setOnClickListener(new MenuClickListener(this, 4));
                ((ImageView) binding.C.p).setOnClickListener(new NavigationClickListener(this, 4));
                ((ImageView) binding.C.l).setOnClickListener(new MenuClickListener(this, 5));
                ((ImageView) binding.C.n).setOnClickListener(new NavigationClickListener(this, 5));
                ((ImageView) binding.C.h).setOnClickListener(new MenuClickListener(this, 6));
                ((ImageView) binding.C.c).setOnClickListener(new NavigationClickListener(this, 6));
                ((ImageView) binding.C.o).setOnClickListener(new MenuClickListener(this, 7));
                ((ImageView) binding.C.g).setOnClickListener(new NavigationClickListener(this, 7));
                ((ImageView) binding.C.m).setOnClickListener(new MenuClickListener(this, 8));
            }
        } else {
            binding.C.b().setVisibility(View.GONE);
        }
        // With hideSlider on, the container is hidden and no slider data is fetched in this
        // method. onLoadComplete still runs below and can fill a slider from cached data.
        if (this.hideSlider) {
            binding.B.setVisibility(View.GONE);
        } else {
            // On tablets the slider takes 30% of the full screen height. For a display 2000 px
            // tall that is (int)(2000 × 0.3) = 600 px. The width is -1, which is MATCH_PARENT.
            if (AppUtils.isTablet(this.context)) {
                int i = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3d);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, i);
                layoutParams.setMargins(10, 0, 10, 0);
                binding.B.setLayoutParams(layoutParams);
            } else {
                // Phones use the dp210 dimension converted to pixels. setMargins takes raw pixels,
                // so the 30 px side margins look narrower on denser screens.
                int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp210);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, dimensionPixelSize);
                layoutParams2.setMargins(30, 0, 30, 0);
                binding.B.setLayoutParams(layoutParams2);
            }
            // fetchSliderData receives this fragment and false; the cached data is read back later
            // through homeRepository.getSliderData() in onLoadComplete.
            homeRepository.fetchSliderData(this, false);
        }
        CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        // Only triggers the category fetch; this method does not read its result.
        courseViewModel.fetchCategories();
        // binding.s is hidden and still given a MenuClickListener with index 0, so the listener
        // only fires if something makes the view visible later.
        binding.s.setVisibility(View.GONE);
        binding.s.setOnClickListener(new MenuClickListener(this, 0));
        FragmentActivity fragmentActivity2 = this.activity;
        if (fragmentActivity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Both adapters are built whatever the flag says, so showFilteredCourses never meets an
        // unassigned adapter field.
        this.folderNewCourseAdapter = new CourseAdapter3(fragmentActivity2, this, true, this);
        this.folderCourseAdapter = new CourseAdapter5(this, true);
        if (AppConfig.isNewUiInFolderCourses()) {
            binding.f.setLayoutManager(new LinearLayoutManager(requireContext()));
            RecyclerView recyclerView = binding.f;
            CourseAdapter3 newAdapter = this.folderNewCourseAdapter;
            if (newAdapter != null) {
                recyclerView.setAdapter(newAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("folderNewCourseAdapter");
                throw null;
            }
        } else {
            binding.f.setLayoutManager(new LinearLayoutManager(requireContext()));
            RecyclerView recyclerView2 = binding.f;
            CourseAdapter5 oldAdapter = this.folderCourseAdapter;
            if (oldAdapter != null) {
                recyclerView2.setAdapter(oldAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseAdapter");
                throw null;
            }
        }
        // binding.d starts hidden; nothing else in this class makes it visible.
        binding.d.setVisibility(View.GONE);
        SharedPreferences sharedPreferences = this.appPrefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "tilesSharedPreferences");
        // TILES_CONFIG holds a JSON TilesModel. A missing key gives getString null, and
        // Gson.fromJson returns null for null input, which leads to the default tiles.
        TilesModel tilesModel = (TilesModel) new Gson().fromJson(sharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        Unit kotlinUnit = null;
        // kotlinUnit only records whether tilesModel was non-null. When it stays null, the check
        // below loads the default tiles. An inactive model or one with no tiles also falls back,
        // but inside this branch.
        if (tilesModel != null) {
            // isActive() must be exactly 1 and the tile list non-empty before the remote tiles are
            // used.
            if (tilesModel.isActive() != 1 || AppUtils.isListEmpty(tilesModel.getTiles())) {
                loadDefaultTiles();
            } else {
                // getTileSpan() is parsed as the grid column count: "3" gives three columns. A
                // non-numeric span throws NumberFormatException, which is not caught here and
                // aborts onViewCreated.
                binding.F.setLayoutManager(new GridLayoutManager(this.context, Integer.parseInt(tilesModel.getTileSpan())));
                binding.F.addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), DateFormatUtils.dpToPx(this.context, 0)));
                binding.F.setHasFixedSize(true);
                // HOME_TILES stores the full list from the configuration, while the adapter
                // receives only what AppUtils.filterTiles keeps.
                appPrefs.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();
                // getTheme() is parsed as an int the same way as the span and throws
                // NumberFormatException for non-numeric text.
                TileAdapter tileAdapter = new TileAdapter(Integer.parseInt(tilesModel.getTheme()), this);
                binding.F.setAdapter(tileAdapter);
                List<Tile> listFilterTiles = AppUtils.filterTiles(tilesModel.getTiles());
                final AsyncListDiffer<Tile> differ = tileAdapter.differ;
                differ.submitList(listFilterTiles);
            }
            // Marks that a model was present, whichever branch ran.
            kotlinUnit = Unit.INSTANCE;
        }
        if (kotlinUnit == null) {
            loadDefaultTiles();
        }
        // Builds the slider from already cached data right away; it does not wait for the fetch
        // started above.
        onLoadComplete();
        // Cached testimonials are shown first and then refreshed through getTestimonials, which
        // reports back through showTestimonials or showNoTestimonials.
        if (this.testimonialsEnabled) {
            if (!AppUtils.isListEmpty(homeRepository.getCachedTestimonials())) {
                showTestimonials(homeRepository.getCachedTestimonials());
            }
            homeRepository.getTestimonials(this);
        } else {
            binding.D.c().setVisibility(View.GONE);
        }
        // Rebinds the static callback on every view creation, so a later instance replaces an
        // earlier one.
        callback = new OwnerRef(this);
        if (this.helplineInHome) {
            binding.o.setVisibility(View.VISIBLE);
            // The helpline section is shown with an empty number text; nothing in this class fills
            // it in.
            binding.p.setText("");
        } else {
            binding.o.setVisibility(View.GONE);
        }
        // Any non-empty infoInHome string is shown as-is in the info card; an empty or null value
        // hides the card.
        if (!AppUtils.isNullOrEmpty(this.infoInHome)) {
            binding.r.g().setVisibility(View.VISIBLE);
            ((TextView) binding.r.c).setText(this.infoInHome);
        } else {
            binding.r.g().setVisibility(View.GONE);
        }
        ((LinearLayout) binding.w.a).setVisibility(this.poweredByAppx ? View.VISIBLE : View.GONE);
        binding.t.setVisibility(AppConfig.isMainTileInHome() ? View.VISIBLE : View.GONE);
        View view2 = binding.x;
        AppConfig config = AppConfig.INSTANCE;
        // The secondary main tile uses the same rule as appCategoryInHome: configuration marked
        // updated and SECONDARY_MAIN_TILE_IN_HOME equal to "1", otherwise GONE. Unlike the
        // constructor flags, this is read when the view is created.
        view2.setVisibility(
                (config.isConfigurationUpdated()
                        ? Intrinsics.areEqual("1", config.getConfiguration().getBasic().getSECONDARY_MAIN_TILE_IN_HOME())
                        : false) ? View.VISIBLE : View.GONE
        );
        binding.E.b().setVisibility(this.testimonialDisplay ? View.VISIBLE : View.GONE);
        // The click listeners alternate between NavigationClickListener and MenuClickListener,
        // each built with this fragment and an index that tells the shared listener class which
        // view it serves.
        binding.y.setOnClickListener(new NavigationClickListener(this, 0));
        binding.z.setOnClickListener(new MenuClickListener(this, 1));
        binding.x.setOnClickListener(new NavigationClickListener(this, 1));
        binding.t.setOnClickListener(new MenuClickListener(this, 2));
        binding.E.b().setOnClickListener(new NavigationClickListener(this, 2));
        binding.E.c.setOnClickListener(new MenuClickListener(this, 3));
    }

    /**
     * Builds a fixed catalogue of 65 default tiles in totalTiles, copies it to tileItems,
     * overwrites positions 0 to 9, and cuts the copy to its first ten entries. It then shows them
     * in a two-column grid and saves them as JSON under HOME_TILES. Used when TILES_CONFIG is
     * missing, inactive or has no tiles.
     */
    public final void loadDefaultTiles() {
        // Fresh lists on each call, so calling this again does not stack duplicate tiles.
        this.totalTiles = new ArrayList<>();
        this.tileItems = new ArrayList<>();
        ArrayList<GridModel> arrayList = this.totalTiles;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // Each GridModel gets a label, an icon, a background, 0, and a final integer. That final
        // integer is the same kind of code that handleTileClick compares against its int argument,
        // for example 1 and 16 here.
        arrayList.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        ArrayList<GridModel> arrayList2 = this.totalTiles;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList2.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        ArrayList<GridModel> arrayList3 = this.totalTiles;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList3.add(new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        ArrayList<GridModel> arrayList4 = this.totalTiles;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList4.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        ArrayList<GridModel> arrayList5 = this.totalTiles;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList5.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        ArrayList<GridModel> arrayList6 = this.totalTiles;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList6.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        ArrayList<GridModel> arrayList7 = this.totalTiles;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList7.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        ArrayList<GridModel> arrayList8 = this.totalTiles;
        if (arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList8.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        ArrayList<GridModel> arrayList9 = this.totalTiles;
        if (arrayList9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList9.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        ArrayList<GridModel> arrayList10 = this.totalTiles;
        if (arrayList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList10.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        ArrayList<GridModel> arrayList11 = this.totalTiles;
        if (arrayList11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList11.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        ArrayList<GridModel> arrayList12 = this.totalTiles;
        if (arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList12.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        ArrayList<GridModel> arrayList13 = this.totalTiles;
        if (arrayList13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList13.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        ArrayList<GridModel> arrayList14 = this.totalTiles;
        if (arrayList14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList14.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        ArrayList<GridModel> arrayList15 = this.totalTiles;
        if (arrayList15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList15.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        ArrayList<GridModel> arrayList16 = this.totalTiles;
        if (arrayList16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList16.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        ArrayList<GridModel> arrayList17 = this.totalTiles;
        if (arrayList17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList17.add(new GridModel("Store", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        ArrayList<GridModel> arrayList18 = this.totalTiles;
        if (arrayList18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList18.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        ArrayList<GridModel> arrayList19 = this.totalTiles;
        if (arrayList19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList19.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        ArrayList<GridModel> arrayList20 = this.totalTiles;
        if (arrayList20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList20.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        ArrayList<GridModel> arrayList21 = this.totalTiles;
        if (arrayList21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList21.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        ArrayList<GridModel> arrayList22 = this.totalTiles;
        if (arrayList22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList22.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        ArrayList<GridModel> arrayList23 = this.totalTiles;
        if (arrayList23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList23.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        ArrayList<GridModel> arrayList24 = this.totalTiles;
        if (arrayList24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList24.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        ArrayList<GridModel> arrayList25 = this.totalTiles;
        if (arrayList25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList25.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        ArrayList<GridModel> arrayList26 = this.totalTiles;
        if (arrayList26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList26.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        ArrayList<GridModel> arrayList27 = this.totalTiles;
        if (arrayList27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList27.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        ArrayList<GridModel> arrayList28 = this.totalTiles;
        if (arrayList28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList28.add(new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        ArrayList<GridModel> arrayList29 = this.totalTiles;
        if (arrayList29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList29.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        ArrayList<GridModel> arrayList30 = this.totalTiles;
        if (arrayList30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList30.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        ArrayList<GridModel> arrayList31 = this.totalTiles;
        if (arrayList31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList31.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        ArrayList<GridModel> arrayList32 = this.totalTiles;
        if (arrayList32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList32.add(new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        ArrayList<GridModel> arrayList33 = this.totalTiles;
        if (arrayList33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList33.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        ArrayList<GridModel> arrayList34 = this.totalTiles;
        if (arrayList34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList34.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        ArrayList<GridModel> arrayList35 = this.totalTiles;
        if (arrayList35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList35.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        ArrayList<GridModel> arrayList36 = this.totalTiles;
        if (arrayList36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList36.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        ArrayList<GridModel> arrayList37 = this.totalTiles;
        if (arrayList37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList37.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        ArrayList<GridModel> arrayList38 = this.totalTiles;
        if (arrayList38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList38.add(new GridModel("Affiliate Store", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        ArrayList<GridModel> arrayList39 = this.totalTiles;
        if (arrayList39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList39.add(new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        ArrayList<GridModel> arrayList40 = this.totalTiles;
        if (arrayList40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList40.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        ArrayList<GridModel> arrayList41 = this.totalTiles;
        if (arrayList41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList41.add(new GridModel("Posts", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        ArrayList<GridModel> arrayList42 = this.totalTiles;
        if (arrayList42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList42.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        ArrayList<GridModel> arrayList43 = this.totalTiles;
        if (arrayList43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList43.add(new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        ArrayList<GridModel> arrayList44 = this.totalTiles;
        if (arrayList44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList44.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        ArrayList<GridModel> arrayList45 = this.totalTiles;
        if (arrayList45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList45.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        ArrayList<GridModel> arrayList46 = this.totalTiles;
        if (arrayList46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList46.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        ArrayList<GridModel> arrayList47 = this.totalTiles;
        if (arrayList47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList47.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        ArrayList<GridModel> arrayList48 = this.totalTiles;
        if (arrayList48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList48.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        ArrayList<GridModel> arrayList49 = this.totalTiles;
        if (arrayList49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList49.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        ArrayList<GridModel> arrayList50 = this.totalTiles;
        if (arrayList50 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList50.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        ArrayList<GridModel> arrayList51 = this.totalTiles;
        if (arrayList51 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList51.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        ArrayList<GridModel> arrayList52 = this.totalTiles;
        if (arrayList52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList52.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        ArrayList<GridModel> arrayList53 = this.totalTiles;
        if (arrayList53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList53.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6, 0, 64));
        ArrayList<GridModel> arrayList54 = this.totalTiles;
        if (arrayList54 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList54.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 65));
        ArrayList<GridModel> arrayList55 = this.totalTiles;
        if (arrayList55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList55.add(new GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 66));
        ArrayList<GridModel> arrayList56 = this.totalTiles;
        if (arrayList56 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList56.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        ArrayList<GridModel> arrayList57 = this.totalTiles;
        if (arrayList57 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList57.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        ArrayList<GridModel> arrayList58 = this.totalTiles;
        if (arrayList58 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList58.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 61));
        ArrayList<GridModel> arrayList59 = this.totalTiles;
        if (arrayList59 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList59.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        ArrayList<GridModel> arrayList60 = this.totalTiles;
        if (arrayList60 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList60.add(new GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 62));
        ArrayList<GridModel> arrayList61 = this.totalTiles;
        if (arrayList61 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList61.add(new GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 63));
        ArrayList<GridModel> arrayList62 = this.totalTiles;
        if (arrayList62 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList62.add(new GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 67));
        ArrayList<GridModel> arrayList63 = this.totalTiles;
        if (arrayList63 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList63.add(new GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 68));
        ArrayList<GridModel> arrayList64 = this.totalTiles;
        if (arrayList64 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList64.add(new GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg, 0, 69));
        ArrayList<GridModel> arrayList65 = this.totalTiles;
        if (arrayList65 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        arrayList65.add(new GridModel("Web View", R.drawable.ic_web_view_link, R.drawable.web_view_link_bg, 0, 70));
        ArrayList<GridModel> arrayList66 = this.tileItems;
        if (arrayList66 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        ArrayList<GridModel> arrayList67 = this.totalTiles;
        if (arrayList67 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalTiles");
            throw null;
        }
        // The copy is taken before the replacements below, so totalTiles keeps the original order
        // and only tileItems changes.
        arrayList66.addAll(arrayList67);
        ArrayList<GridModel> arrayList68 = this.tileItems;
        if (arrayList68 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        // The ten set calls cover indices 0 to 9 in a mixed order. Afterwards the first ten
        // entries are, in order: Courses (52), Embeds (3), Test Series (4), Live Events (30),
        // Store (19), Docs & Ebooks (35), Affiliate Store (39), Links (40), Sessions (45) and
        // Posts (43). None of the original first ten survive.
        arrayList68.set(1, new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        ArrayList<GridModel> arrayList69 = this.tileItems;
        if (arrayList69 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList69.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        ArrayList<GridModel> arrayList70 = this.tileItems;
        if (arrayList70 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList70.set(4, new GridModel("Store", R.drawable.ic_books, R.drawable.only_books, 0, 19));
        ArrayList<GridModel> arrayList71 = this.tileItems;
        if (arrayList71 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList71.set(3, new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.zoom_classes, 0, 30));
        ArrayList<GridModel> arrayList72 = this.tileItems;
        if (arrayList72 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList72.set(5, new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        ArrayList<GridModel> arrayList73 = this.tileItems;
        if (arrayList73 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList73.set(6, new GridModel("Affiliate Store", R.drawable.ic_external_book, R.drawable.external_books_bg, 0, 39));
        ArrayList<GridModel> arrayList74 = this.tileItems;
        if (arrayList74 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList74.set(7, new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        ArrayList<GridModel> arrayList75 = this.tileItems;
        if (arrayList75 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList75.set(9, new GridModel("Posts", R.drawable.ic_feed, R.drawable.feed, 0, 43));
        ArrayList<GridModel> arrayList76 = this.tileItems;
        if (arrayList76 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        arrayList76.set(8, new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        ArrayList<GridModel> arrayList77 = this.tileItems;
        if (arrayList77 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tileItems");
            throw null;
        }
        // set needs the list to already hold at least ten items, which the 65 copied entries
        // ensure; with fewer, set would throw IndexOutOfBoundsException.
        arrayList77.set(0, new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        // Keep only the first ten tiles
        while (true) {
            ArrayList<GridModel> arrayList78 = this.tileItems;
            if (arrayList78 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tileItems");
                throw null;
            }
            // Once the size is ten or less, the grid is set up and the method returns. Starting
            // from 65 entries, the loop removes index 10 fifty-five times first, shifting the tail
            // left each time.
            if (arrayList78.size() <= 10) {
                // The default tiles use a fixed span of 2, so the ten tiles fill five rows.
                binding.F.setLayoutManager(new GridLayoutManager(this.context, 2));
                binding.F.addItemDecoration(new GridSpacingDecoration(2, DateFormatUtils.dpToPx(this.context, 0)));
                binding.F.setHasFixedSize(true);
                SharedPreferences.Editor editorEdit = appPrefs.edit();
                Gson gson = new Gson();
                ArrayList<GridModel> arrayList79 = this.tileItems;
                if (arrayList79 != null) {
                    // The trimmed ten-tile list is what gets saved as HOME_TILES, overwriting any
                    // earlier value including one from a remote configuration.
                    editorEdit.putString("HOME_TILES", gson.toJson(arrayList79)).apply();
                    binding.F.setAdapter(new GridAdapter2(this.context, arrayList79, this));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tileItems");
                    throw null;
                }
            }
            ArrayList<GridModel> arrayList80 = this.tileItems;
            if (arrayList80 != null) {
                // Removing at index 10 each round drops the first entry past the kept ten until
                // only ten remain.
                arrayList80.remove(10);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tileItems");
                throw null;
            }
        }
    }

    /**
     * Builds the slider from homeRepository's cached slider data. The card slider is shown when
     * isCardSlider is true, otherwise the auto-scrolling SliderView.
     */
    @Override
    public final void onLoadComplete() {
        List<SliderModel> sliderData = homeRepository.getSliderData();
        // Visibility is switched before the empty check, so the correct kind of slider is already
        // shown even when no slides are cached yet.
        binding.A.setVisibility(this.isCardSlider ? View.GONE : View.VISIBLE);
        binding.c.c().setVisibility(this.isCardSlider ? View.VISIBLE : View.GONE);
        // With no cached slides the method stops here and leaves the chosen slider empty.
        if (AppUtils.isListEmpty(sliderData)) {
            return;
        }
        if (this.isCardSlider) {
            if (AppUtils.isTablet(this.context)) {
                // The card slider on tablets gets 30% of the screen height, matching the tablet
                // sizing of the slider container in onViewCreated; phones keep the height from the
                // layout.
                int i = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3d);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, i);
                binding.c.c().setLayoutParams(layoutParams);
            }
            Intrinsics.checkNotNull(sliderData);
            // The card slider takes its adapter and returns, so none of the auto-cycle settings
            // below apply to it.
            SliderAdapter2 sliderAdapter2 = new SliderAdapter2(sliderData);
            binding.c.c.setAdapter(sliderAdapter2);
            return;
        }
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The SliderView path needs the host activity, so this throws if onLoadComplete is called
        // before onViewCreated assigns activity.
        SliderAdapter sliderAdapter = new SliderAdapter(fragmentActivity, sliderData, false);
        binding.A.setSliderAdapter(sliderAdapter);
        binding.A.setIndicatorAnimation(IndicatorAnimationType.WORM);
        binding.A.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.A.setAutoCycleDirection(2);
        // Indicator colours are packed ARGB ints: -1 is 0xFFFFFFFF for the selected dot and
        // -7829368 is 0xFF888888 for the others.
        binding.A.setIndicatorSelectedColor(-1);
        binding.A.setIndicatorUnselectedColor(-7829368);
        // sliderDelay is passed as the scroll time in seconds, so a configured value of 5 changes
        // slide every five seconds once startAutoCycle runs.
        binding.A.setScrollTimeInSec(this.sliderDelay);
        binding.A.startAutoCycle();
    }

    /**
     * As with counselling data, the list only decides between the toast "No posts" and opening
     * FeedActivity; the list itself is not passed on.
     */
    @Override
    public void showFeeds(List<FeedDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showEmptyMessage("Posts");
        } else {
            startActivity(new Intent(this.context, FeedActivity.class));
        }
    }

    /**
     * Single feed items are ignored here.
     */
    @Override
    public void showFeed(FeedDataModel feedModel) {
    }

    /**
     * A no-data signal leaves the screen unchanged.
     */
    @Override
    public void showNoData() {
    }

    /**
     * Stores the course on the CourseViewModel only; no activity is started from here.
     */
    @Override
    public void showCourse2(CourseModel courseModel) {
        CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel != null) {
            courseViewModel.setSelectedCourse(courseModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
    }

    /**
     * Clearing the list shows the inherited progress indicator; dismissRefresh hides it again.
     */
    @Override
    public void clearList() {
        showProgress();
    }

    /**
     * Paged course results are ignored on this screen.
     */
    @Override
    public void showCoursesPage(List<? extends CourseModel> courses, int currentPage) {
    }

    /**
     * Grid taps carry only a number, so the tile is null and routing in handleTileClick depends on
     * the integer alone.
     */
    @Override
    public void onGridItemClick(int position) {
        handleTileClick(null, position);
    }

    /**
     * Configured tiles carry their type string, and -1 matches none of the integer codes, so
     * routing depends on the type alone.
     */
    @Override
    public void onTileClick(Tile tile) {
        Intrinsics.checkNotNullParameter(tile, "tile");
        handleTileClick(tile, -1);
    }

    /**
     * Maps a tile type string or an integer code to an Intent and starts it. Each test is an
     * independent if, not an else-if chain, so later matches overwrite earlier ones and the last
     * matching block decides the target. Some blocks also write NEW_COURSE_FILTER to appPrefs
     * before launch. With a null tile, title, type and link are all "", so only the integer codes
     * can match.
     */
    public final void handleTileClick(Tile tile, int i) {
        String title;
        // Null tiles and null fields become empty strings, so the comparisons and collapseSpaces
        // below never see null.
        if (tile == null || (title = tile.getTitle()) == null) {
            title = "";
        }
        String type;
        if (tile == null || (type = tile.getType()) == null) {
            type = "";
        }
        String link;
        if (tile == null || (link = tile.getLink()) == null) {
            link = "";
        }
        // Any exception raised while building or starting the Intent is caught and logged, so a
        // bad tile does not crash the home screen.
        try {
            Intent intent = new Intent();
            // Both code 1 and the type PAID_COURSES lead to the paid course list. The flag picks
            // ExampurStyleCourseActivity or CourseActivity; no title extra is added on this path.
            if (Intrinsics.areEqual(type, "PAID_COURSES") || i == 1) {
                if (AppConfig.isExampurStylePaidCourse()) {
                    intent = new Intent(this.context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(this.context, CourseActivity.class);
                }
            }
            // Code 16 also belongs to the "Paid Courses" default entry in loadDefaultTiles, but
            // this block sends it to CategorizedCourseActivity.
            if (Intrinsics.areEqual(type, "CATEGORIZED_COURSES") || i == 16) {
                intent = new Intent(this.context, CategorizedCourseActivity.class);
            }
            if (Intrinsics.areEqual(type, "FEATURED_CLASSES") || i == 3) {
                intent = new Intent(this.context, NavigationLiveClassActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "FREE_COURSES") || i == 2) {
                intent = new Intent(this.context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "TEST_SERIES") || i == 4) {
                intent = new Intent(this.context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "DAILY_QUIZ") || i == 7) {
                intent = new Intent(this.context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "STUDY_MATERIAL") || i == 5) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "CURRENT_AFFAIRS") || i == 6) {
                intent = new Intent(this.context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "JOB_ALERTS") || i == 13) {
                intent = new Intent(this.context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "PREVIOUS_YEAR") || i == 11) {
                intent = new Intent(this.context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "SHORTS") || i == 60) {
                intent = new Intent(this.context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "NOTES") || i == 15) {
                intent = new Intent(this.context, NoteActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "BOOKS") || i == 12) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // The discussion screen gets isMyDoubt=false and no title extra.
            if (Intrinsics.areEqual(type, "DISCUSSION") || i == 14) {
                intent = new Intent(this.context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
            }
            if (Intrinsics.areEqual(type, "BLOG") || i == 10) {
                intent = new Intent(this.context, BlogActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "E_BOOKS") || i == 17) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "ZOOM_CLASSES") || i == 30) {
                intent = new Intent(this.context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // Books, e-books and categorized books all open StudyMaterialActivity and differ only
            // in their boolean extras. ONLY_BOOKS or 19 sets isBook and onlyBook true and
            // categorizedBook false, while CATEGORIZED_BOOKS or 37 sets isBook and categorizedBook
            // true and onlyBook false.
            if (Intrinsics.areEqual(type, "ONLY_BOOKS") || i == 19) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "PDF_TIMETABLE") || i == 28) {
                intent = new Intent(this.context, TableActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "SYLLABUS") || i == 21) {
                intent = new Intent(this.context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "TEACHERS") || i == 26) {
                intent = new Intent(this.context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "TIMETABLE") || i == 31) {
                intent = new Intent(this.context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "AUDIO") || i == 33) {
                intent = new Intent(this.context, AudioActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "PDF_DYNAMIC") || i == 35) {
                intent = new Intent(this.context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "EXTERNAL_BOOK") || i == 39) {
                intent = new Intent(this.context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "QUICK_LINKS") || i == 40) {
                intent = new Intent(this.context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "CURRENT_AFFAIRS_BYTES") || i == 42) {
                intent = new Intent(this.context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "NEW_BLOG") || i == 55) {
                intent = new Intent(this.context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // The folder-level screen honours isCategorizedFolderUi() here too, like
            // onCoursePurchase.
            if (Intrinsics.areEqual(type, "FOLDER_LEVEL_COURSES") || i == 58) {
                intent = AppConfig.isCategorizedFolderUi()
                        ? new Intent(this.context, CategorizedFolderLevelCoursesActivity.class)
                        : new Intent(this.context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "FEED") || i == 43) {
                intent = new Intent(this.context, FeedActivity.class);
            }
            if (Intrinsics.areEqual(type, "COUNSELLING") || i == 45) {
                intent = new Intent(this.context, CounsellingActivity.class);
            }
            // Free paid courses reuse CourseActivity and are told apart only by the
            // is_paid_free_course extra.
            if (Intrinsics.areEqual(type, "FREE_PAID_COURSE") || i == 32) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            if (Intrinsics.areEqual(type, "QUIZ_SERIES") || i == 8) {
                intent = new Intent(this.context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "QR_CODE") || i == 18) {
                intent = new Intent(this.context, QRScannerActivity.class);
            }
            if (Intrinsics.areEqual(type, "PREVIOUS_YEAR_WITH_EXAMS") || i == 20) {
                intent = new Intent(this.context, YoutubeClassActivity2.class);
            }
            if (Intrinsics.areEqual(type, "MOCK_TEST_PDF") || i == 22) {
                intent = new Intent(this.context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "CATEGORIZED_BOOKS") || i == 37) {
                intent = new Intent(this.context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "OFFLINE_CENTRES") || i == 44) {
                intent = new Intent(this.context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // The paid-course filter blocks all open CourseActivity and pass a filter key from
            // AppConfig. Code 36 uses key one, 41 key two, 49 key three and 50 key four.
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_ONE") || i == 36) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", AppConfig.getPaidCoursesOneKey());
            }
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_ONE") || i == 36) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", AppConfig.getPaidCoursesOneKey());
            }
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_TWO") || i == 41) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", AppConfig.getPaidCoursesTwoKey());
            }
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_THREE") || i == 49) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", AppConfig.getPaidCoursesThreeKey());
            }
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_FOUR") || i == 50) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", AppConfig.getPaidCoursesFourKey());
            }
            // The folder filter blocks for codes 53, 54, 56, 57, 59, 64, 65 and 66 share one
            // pattern. If the matching folder key from AppConfig is empty, the plain course key is
            // used and FolderCoursesActivity opens; otherwise the folder key is used and the
            // folder-level screen opens. The chosen key goes to NEW_COURSE_FILTER and the title
            // falls back to "Courses".
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_ONE") || i == 53) {
                String filter;
                // Example: an empty folder key one and a course key one of "12" store
                // NEW_COURSE_FILTER as "12" and open FolderCoursesActivity. A non-empty folder key
                // is stored instead and routes to the folder-level screen.
                if (AppUtils.isNullOrEmpty(AppConfig.getFolderCoursesFolderOneKey())) {
                    filter = AppConfig.getFolderCoursesOneKey();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                } else {
                    filter = AppConfig.getFolderCoursesFolderOneKey();
                    intent = AppConfig.isCategorizedFolderUi()
                            ? new Intent(this.context, CategorizedFolderLevelCoursesActivity.class)
                            : new Intent(this.context, FolderLevelCoursesActivity.class);
                }
                // The filter is written before the launch so the opened screen can read it;
                // onResume clears it once the user comes back.
                appPrefs.edit().putString("NEW_COURSE_FILTER", filter).apply();
                // Grid taps have an empty title, so they always end up with the "Courses" title on
                // these paths.
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_TWO") || i == 54) {
                String filter;
                if (AppUtils.isNullOrEmpty(AppConfig.getFolderCoursesFolderTwoKey())) {
                    filter = AppConfig.getFolderCoursesTwoKey();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                } else {
                    filter = AppConfig.getFolderCoursesFolderTwoKey();
                    intent = AppConfig.isCategorizedFolderUi()
                            ? new Intent(this.context, CategorizedFolderLevelCoursesActivity.class)
                            : new Intent(this.context, FolderLevelCoursesActivity.class);
                }
                appPrefs.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_THREE") || i == 56) {
                String filter;
                if (AppUtils.isNullOrEmpty(AppConfig.getFolderCoursesFolderThreeKey())) {
                    filter = AppConfig.getFolderCoursesThreeKey();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                } else {
                    filter = AppConfig.getFolderCoursesFolderThreeKey();
                    intent = AppConfig.isCategorizedFolderUi()
                            ? new Intent(this.context, CategorizedFolderLevelCoursesActivity.class)
                            : new Intent(this.context, FolderLevelCoursesActivity.class);
                }
                appPrefs.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_FOUR") || i == 57) {
                String filter;
                if (AppUtils.isNullOrEmpty(AppConfig.getFolderCoursesFolderFourKey())) {
                    filter = AppConfig.getFolderCoursesFourKey();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                } else {
                    filter = AppConfig.getFolderCoursesFolderFourKey();
                    intent = AppConfig.isCategorizedFolderUi()
                            ? new Intent(this.context, CategorizedFolderLevelCoursesActivity.class)
                            : new Intent(this.context, FolderLevelCoursesActivity.class);
                }
                appPrefs.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_FIVE") || i == 59) {
                String filter;
                if (AppUtils.isNullOrEmpty(AppConfig.getFolderCoursesFolderFiveKey())) {
                    filter = AppConfig.getFolderCoursesFiveKey();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                } else {
                    filter = AppConfig.getFolderCoursesFolderFiveKey();
                    intent = AppConfig.isCategorizedFolderUi()
                            ? new Intent(this.context, CategorizedFolderLevelCoursesActivity.class)
                            : new Intent(this.context, FolderLevelCoursesActivity.class);
                }
                appPrefs.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_SIX") || i == 64) {
                String filter;
                if (AppUtils.isNullOrEmpty(AppConfig.getFolderCoursesFolderSixKey())) {
                    filter = AppConfig.getFolderCoursesSixKey();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                } else {
                    filter = AppConfig.getFolderCoursesFolderSixKey();
                    intent = AppConfig.isCategorizedFolderUi()
                            ? new Intent(this.context, CategorizedFolderLevelCoursesActivity.class)
                            : new Intent(this.context, FolderLevelCoursesActivity.class);
                }
                appPrefs.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_SEVEN") || i == 65) {
                String filter;
                if (AppUtils.isNullOrEmpty(AppConfig.getFolderCoursesFolderSevenKey())) {
                    filter = AppConfig.getFolderCoursesSevenKey();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                } else {
                    filter = AppConfig.getFolderCoursesFolderSevenKey();
                    intent = AppConfig.isCategorizedFolderUi()
                            ? new Intent(this.context, CategorizedFolderLevelCoursesActivity.class)
                            : new Intent(this.context, FolderLevelCoursesActivity.class);
                }
                appPrefs.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_EIGHT") || i == 66) {
                String filter;
                if (AppUtils.isNullOrEmpty(AppConfig.getFolderCoursesFolderEightKey())) {
                    filter = AppConfig.getFolderCoursesEightKey();
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                } else {
                    filter = AppConfig.getFolderCoursesFolderEightKey();
                    intent = AppConfig.isCategorizedFolderUi()
                            ? new Intent(this.context, CategorizedFolderLevelCoursesActivity.class)
                            : new Intent(this.context, FolderLevelCoursesActivity.class);
                }
                appPrefs.edit().putString("NEW_COURSE_FILTER", filter).apply();
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.collapseSpaces("Courses"));
                } else {
                    intent.putExtra("title", AppUtils.collapseSpaces(title));
                }
            }
            // Code 52 has no type string, so only default grid tiles reach FolderCoursesActivity
            // this way. Nothing is written to NEW_COURSE_FILTER here, unlike the filter blocks.
            if (i == 52) {
                intent = new Intent(this.context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "CURRENT_AFFAIRS_QUIZ") || i == 61) {
                intent = new Intent(this.context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "FOLDER_FREE_COURSE") || i == 62) {
                intent = new Intent(this.context, FolderFreeCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "LINKED_COURSES") || i == 63) {
                intent = new Intent(this.context, LinkedCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "MARKET_NEWS") || i == 67) {
                // The market news screen reuses WebViewActivity with a fixed url extra, while the
                // web view link tile below passes its own link.
                intent = new Intent(this.context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("url", "https://marketnews.example/");
            }
            if (Intrinsics.areEqual(type, "STOCK_TRACKER") || i == 68) {
                intent = new Intent(this.context, StockTrackerActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "MY_ZONE") || i == 69) {
                intent = new Intent(this.context, ZoneActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            if (Intrinsics.areEqual(type, "WEB_VIEW_LINK") || i == 70) {
                intent = new Intent(this.context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                // A null or empty link was already turned into "" above, so the url extra is ""
                // when the tile has no link.
                intent.putExtra("url", AppUtils.isNullOrEmpty(link) ? "" : link);
            }
            if (Intrinsics.areEqual(type, "MY_ZONE") || i == 69) {
                intent = new Intent(this.context, ZoneActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // These two types have no integer code and are only reachable from configured tiles.
            // The filter comes from the tile's examId, which may be null on this path.
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER")) {
                intent = new Intent(this.context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(title));
                intent.putExtra("filter", tile != null ? tile.getExamId() : null);
            }
            // The type is non-empty only when a tile was given, so the not-null check on tile
            // holds here.
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER")) {
                Intrinsics.checkNotNull(tile);
                String folderId;
                // A tile without a folder id uses its examId as the filter and opens
                // FolderCoursesActivity; a null examId becomes "". A tile with a folder id stores
                // that id and opens the folder-level screen. Example: folderId empty and examId
                // "7" store NEW_COURSE_FILTER as "7".
                if (AppUtils.isNullOrEmpty(tile.getFolderId())) {
                    String examId = tile.getExamId();
                    folderId = examId == null ? "" : examId;
                    intent = new Intent(this.context, FolderCoursesActivity.class);
                } else {
                    folderId = tile.getFolderId();
                    Intrinsics.checkNotNull(folderId);
                    intent = AppConfig.isCategorizedFolderUi()
                            ? new Intent(this.context, CategorizedFolderLevelCoursesActivity.class)
                            : new Intent(this.context, FolderLevelCoursesActivity.class);
                }
                appPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply();
                intent.putExtra("title", AppUtils.collapseSpaces(title));
            }
            // Starts whichever Intent the last matching block produced. If nothing matched, this
            // is the empty Intent from the start, and any failure to start it is caught below.
            this.context.startActivity(intent);
        } catch (Exception e) {
            // Errors are only logged; the user sees no message when a tile fails to open.
            Logger2.error(e);
        }
    }

    /**
     * Reads stored marketing notifications from preferences and keeps those for courses or folder
     * courses that have an expiry, have not expired yet and whose price is not "-10". It shows the
     * survivors, sorted, in a card slider and hides the section when none remain.
     */
    public final void loadMarketingNotifications() {
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The notifications are read from the preferences returned by AppUtils.getPrefs, not from
        // appPrefs.
        SharedPreferences prefs = AppUtils.getPrefs(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "getAppPreferences(...)");
        // A Gson TypeToken subclass supplies the generic list type, so fromJson can build the list
        // of notifications rather than untyped maps.
        Type type = new MarketingNotificationScheduler.MarketingNotificationListType().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        Gson gson = new Gson();
        // A missing key gives null, and Gson turns null input into a null list; the emptiness
        // check below runs before any element is read.
        String string = prefs.getString("MARKETING_NOTIFICATIONS", null);
        List list = (List) gson.fromJson(string, type);
        if (!AppUtils.isListEmpty(list)) {
            Intrinsics.checkNotNull(list);
            List<MarketingNotification> arrayList = new ArrayList<>();
            for (Object obj : list) {
                MarketingNotification marketingNotification = (MarketingNotification) obj;
                // getExpiryOn() is compared with System.currentTimeMillis(), so it is read as
                // epoch milliseconds and a notification at or past its expiry is skipped. Example:
                // three course notifications, one already expired and one priced "-10", leave a
                // single card.
                if ((marketingNotification.getType() == PurchaseType.Course || marketingNotification.getType() == PurchaseType.FolderCourse)
                        && marketingNotification.getExpiryOn() != null
                        && System.currentTimeMillis() < marketingNotification.getExpiryOn()
                        && !Intrinsics.areEqual(marketingNotification.getPrice(), "-10")) {
                    arrayList.add(marketingNotification);
                }
            }
            if (AppUtils.isListEmpty(arrayList)) {
                binding.G.b().setVisibility(View.GONE);
                return;
            }
            binding.G.b().setVisibility(View.VISIBLE);
            // ExpiryOnComparator sets the order of the cards; the sort returns a new list and
            // leaves arrayList unchanged.
            final List<MarketingNotification> listSortedWith = CollectionsKt.sortedWith(arrayList, new ExpiryOnComparator<>());
            MarketingAdapter marketingAdapter = new MarketingAdapter(this, listSortedWith);
            ((CardSliderViewPager) binding.G.d).setAdapter(marketingAdapter);
            ((CardSliderIndicator) binding.G.c).setIndicatorsToShow(arrayList.size());
            // Returns so the final hide below does not undo the visible section.
            return;
        }
        // Reached when the stored list is missing or empty; a list whose entries were all filtered
        // out is hidden in the branch above.
        binding.G.b().setVisibility(View.GONE);
    }

    /**
     * Shows a short toast of "No " followed by the lower-cased label, for example "Sessions"
     * becomes "No sessions" and "Posts" becomes "No posts". It needs activity to be assigned, so
     * it throws if used before onViewCreated.
     */
    public final void showEmptyMessage(String str) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        StringBuilder sbNewBuilder = CoreUtils.newBuilder("No ");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Lower-casing uses the device's default locale, so the result can vary with locale for
        // some letters; the labels passed in here are plain words.
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Toast.makeText(fragmentActivity, sbNewBuilder.append(lowerCase).toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Holds no members; it only gives the static Companion field a type.
     */
    public static final class Companion {
    }
}
