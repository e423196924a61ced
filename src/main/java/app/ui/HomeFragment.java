/*
 * Builds and drives the app's home screen: a banner slider, a two-column tile grid, a
 * featured-course list, a row of recent videos, social links and testimonials. onCreateView binds
 * every required view or throws naming the first missing one. onViewCreated then captures the host
 * activity, creates fragment-scoped view models and starts repository and view-model requests with
 * this fragment as the callback, and the view-interface methods below fill or hide each section.
 * Tile taps pass through onGridItemClick, which maps a tile number to an activity and its extras.
 * The shared state (binding, activity, adapters, prefs) is set up in onCreateView and
 * onViewCreated, and callbacks dereference it, so they must not arrive earlier.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.alerts.AppConfig;
import app.binding.CardSliderBinding;
import app.binding.ExamCardBinding;
import app.binding.ResultRowBinding;
import app.callbacks.AllRecordListView;
import app.callbacks.CounsellingView;
import app.callbacks.CourseCategoryView;
import app.callbacks.CourseFilterView;
import app.callbacks.DiscountRedeemView;
import app.callbacks.FallbackView;
import app.callbacks.FeedView;
import app.callbacks.HlsQualityView;
import app.callbacks.RecordClickListener;
import app.callbacks.RecordDetailView;
import app.callbacks.TestimonialView;
import helpers.LayoutInflaterHelper;
import app.support.CoreUtils;
import app.ui.adapter.CourseAdapter3;
import app.ui.adapter.CourseAdapter5;
import app.ui.adapter.GridAdapter2;
import app.ui.adapter.PdfRecordAdapter;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.ui.adapter.SocialLinksAdapter;
import app.ui.adapter.TestimonialsAdapter2;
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
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class HomeFragment extends BaseFragment implements CourseCategoryView, FallbackView,
    CounsellingView, FeedView, CourseAdapter3.CourseClickListener, CourseAdapter5.CourseActionListener,
    CourseFilterView, DiscountRedeemView, AllRecordListView, PdfRecordAdapter.RecordActionListener,
    RecordDetailView, GridAdapter2.OnGridItemClickListener, TestimonialView {

    public static final int DEFAULT_MODE;
    /**
     * View binding built in onCreateView; nearly every callback below dereferences it, so none of
     * them may run before onCreateView has returned.
     */
    public ExamCardBinding binding;
    /**
     * Tiles actually shown in the grid and saved to preferences: a copy of totalTiles whose first
     * ten slots are replaced and which is then cut to ten entries.
     */
    public ArrayList<GridModel> items;
    /**
     * Full catalogue of tile definitions built in onViewCreated; each entry's last constructor
     * argument uses the same numbers as the cases in onGridItemClick, and some numbers appear
     * twice (16 is on two entries).
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Slider data last read from the repository by onLoadComplete.
     */
    public List<? extends SliderModel> sliderlist;
    public FolderCourseViewModel folderCourseViewModel;
    public RecordedViewModel recordedViewModel;
    public CourseAdapter5 courseAdapter;
    public CourseAdapter3 newUICourseAdapter;
    public PdfRecordAdapter recentVideosAdapter;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Host activity captured in onViewCreated. It is the Context for toasts, adapters and course
     * intents, and it is cast to MainActivity for checkout and navigation.
     */
    public FragmentActivity activity;
    /**
     * These feature flags and filter strings are read from AppConfig once, when the fragment
     * object is constructed, and are final afterwards.
     */
    public final boolean useSliderLayout = AppConfig.isCardSliderEnabled();
    public final boolean useExampurStyle = AppConfig.isExampurStyleCourseEnabled();
    /**
     * Filter routing: filterPrimary, filterSecondary, filterTertiary, filterQuaternary and
     * filterQuinary are written to the NEW_COURSE_FILTER preference by tiles 59, 57, 53, 56 and
     * 54. filterSenary, filterSeptenary, filterOctonary and filterNonary travel as the "filter"
     * extra for tiles 50, 41, 49 and 36.
     */
    public final String filterPrimary = AppConfig.getCourseFilterPrimary();
    public final String filterSecondary = AppConfig.getCourseFilterSecondary();
    public final String filterTertiary = AppConfig.getCourseFilterTertiary();
    public final String filterQuaternary = AppConfig.getCourseFilterQuaternary();
    public final boolean showTestimonials = AppConfig.isTestimonialsEnabled();
    public final String filterQuinary = AppConfig.getCourseFilterQuinary();
    /**
     * Selects CourseAdapter3 rather than CourseAdapter5 for the featured list, and
     * FolderCourseExploreActivity rather than FolderCourseDetailActivity when a course is picked.
     */
    public final boolean useNewUi = AppConfig.isNewCourseUiEnabled();
    public final String filterSenary = AppConfig.getCourseFilterSenary();
    public final String filterSeptenary = AppConfig.getCourseFilterSeptenary();
    public final String filterOctonary = AppConfig.getCourseFilterOctonary();
    public final String filterNonary = AppConfig.getCourseFilterNonary();

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Stores the tapped course in the fragment-scoped FolderCourseViewModel before opening the
     * tab-contents screen; onCourseSelected2 follows the same two steps.
     */
    @Override
    public final void onDetailsClick(CourseModel courseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Rebuilds the slider from the repository's current slider data. It is called directly at the
     * end of onViewCreated, and it also serves as the load callback for the fragment.
     */
    @Override
    public final void onLoadComplete() {
        List<SliderModel> sliderData = this.homeRepository.getSliderData();
        sliderlist = sliderData;
        View slider = binding.slider;
        // Visibility uses the raw View constants 8 (GONE) and 0 (VISIBLE), so exactly one slider
        // widget shows. With useSliderLayout true, the SliderView is hidden and the card-slider
        // root is shown; with it false, the reverse.
        slider.setVisibility(useSliderLayout ? 8 : 0);
        binding.cardSliderLayout.getRoot().setVisibility(useSliderLayout ? 0 : 8);
        List<? extends SliderModel> list = sliderlist;
        if (useSliderLayout) {
            // Card path: a RecyclerView inside the card-slider include is fed by SliderAdapter2;
            // no auto-cycling is configured on this path.
            SliderAdapter2 sliderAdapter = new SliderAdapter2(list);
            binding.cardSliderLayout.recyclerView.setAdapter(sliderAdapter);
        } else {
            // Classic path: the SliderView gets a new adapter, indicator and transform animations,
            // colours and a ten-second scroll time, then starts auto-cycling. All of these setters
            // run again on every call.
            SliderAdapter sliderAdapter2 = new SliderAdapter(activity, (List) list, false);
            binding.slider.setSliderAdapter(sliderAdapter2);
            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.slider.setAutoCycleDirection(2);
            binding.slider.setIndicatorSelectedColor(-1);
            binding.slider.setIndicatorUnselectedColor(-7829368);
            binding.slider.setScrollTimeInSec(10);
            binding.slider.startAutoCycle();
        }
    }

    /**
     * Shows the testimonials section only for a non-empty list, creating a new adapter each time.
     * An empty list hides the section's root.
     */
    @Override
    public final void showTestimonials(List<TestimonialsDataModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            binding.testimonialsLayout.getRoot().setVisibility(View.VISIBLE);
            TestimonialsAdapter2 testimonialsAdapter2 = new TestimonialsAdapter2();
            binding.testimonialsLayout.recyclerView.setAdapter(testimonialsAdapter2);
            testimonialsAdapter2.setTestimonials(list);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty list only serves as the trigger to open CounsellingActivity; the list itself is
     * not passed on. An empty list instead shows the toast "No sessions" through showNoDataToast.
     */
    @Override
    public final void showCounsellingData(List<CounsellingDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Sessions");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * Maps a tile number to a destination screen. Numbers with no case (29, 38, 47, 55, zero,
     * negatives, and anything above 60) reach default and do nothing. Several numbers share a
     * target and differ only in extras; for example, 5, 12, 17, 19 and 37 all open
     * StudyMaterialActivity.
     */
    @Override
    public final void onGridItemClick(int n) {
        switch (n) {
            // Tile 1 honours useExampurStyle: true opens ExampurStyleCourseActivity, false opens
            // the plain CourseActivity.
            case 1:
                startActivity(useExampurStyle ? new Intent(getContext(), ExampurStyleCourseActivity.class)
                        : new Intent(getContext(), CourseActivity.class));
                break;
            case 2:
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                break;
            case 4:
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                break;
            // Tiles 5 and 12 share this target with no extras; 9 and 31 likewise share
            // TimeTableVideoActivity below.
            case 5:
            case 12:
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                break;
            case 6:
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                break;
            case 7:
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                break;
            case 8:
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                break;
            case 9:
            case 31:
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                break;
            case 10:
                startActivity(new Intent(getContext(), BlogActivity.class));
                break;
            case 11:
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                break;
            case 13:
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                break;
            case 14: {
                Intent intent = new Intent(getContext(), DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                startActivity(intent);
                break;
            }
            case 15:
                startActivity(new Intent(getContext(), NoteActivity.class));
                break;
            case 16:
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                break;
            // The three book variants differ only in extras. 17 sets isEBook; 19 sets isBook and
            // onlyBook true with categorizedBook false; 37 sets isBook and categorizedBook true
            // with onlyBook false.
            case 17: {
                Intent intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                startActivity(intent);
                break;
            }
            case 18:
                startActivity(new Intent(getContext(), QRScannerActivity.class));
                break;
            case 19: {
                Intent intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                startActivity(intent);
                break;
            }
            case 20:
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                break;
            case 21:
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                break;
            case 22:
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                break;
            case 23:
                AppUtils.openTelegram("", context);
                break;
            case 24:
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                break;
            case 25:
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                break;
            case 26:
                startActivity(new Intent(getContext(), TeachersActivity.class));
                break;
            // Tile 27 reuses TestSeriesActivity with the CTET extra set to true, while tile 4
            // opens it with no extras.
            case 27: {
                Intent intent = new Intent(getContext(), TestSeriesActivity.class);
                intent.putExtra("CTET", true);
                startActivity(intent);
                break;
            }
            case 28:
                startActivity(new Intent(getContext(), TableActivity.class));
                break;
            case 30:
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                break;
            case 32: {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
                startActivity(intent);
                break;
            }
            case 33:
                startActivity(new Intent(getContext(), AudioActivity.class));
                break;
            case 34:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                break;
            case 35:
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                break;
            // Tiles 36, 41, 49 and 50 all open CourseActivity and differ only in the "filter"
            // extra, taken from the matching AppConfig value.
            case 36: {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", filterNonary);
                startActivity(intent);
                break;
            }
            case 37: {
                Intent intent = new Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                startActivity(intent);
                break;
            }
            case 39:
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                break;
            case 40:
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                break;
            case 41: {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", filterSeptenary);
                startActivity(intent);
                break;
            }
            case 42:
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                break;
            case 43:
                startActivity(new Intent(getContext(), FeedActivity.class));
                break;
            case 44:
                startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                break;
            case 45:
                startActivity(new Intent(getContext(), CounsellingActivity.class));
                break;
            case 46: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent.putExtra("url", "");
                startActivity(intent);
                break;
            }
            case 48:
                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                break;
            case 49: {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", filterOctonary);
                startActivity(intent);
                break;
            }
            case 50: {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", filterSenary);
                startActivity(intent);
                break;
            }
            case 51:
                startActivity(new Intent(getContext(), VideoDoubtActivity.class));
                break;
            // Tile 52 opens FolderCoursesActivity without writing NEW_COURSE_FILTER, so that
            // screen sees whatever value an earlier tap on 53, 54, 56, 57 or 59 left in prefs.
            case 52:
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            // apply() updates the in-memory preferences before returning and writes to disk in the
            // background, so the activity started on the next line already sees the new filter.
            case 53:
                prefs.edit().putString("NEW_COURSE_FILTER", filterTertiary).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 54:
                prefs.edit().putString("NEW_COURSE_FILTER", filterQuinary).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 56:
                prefs.edit().putString("NEW_COURSE_FILTER", filterQuaternary).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 57:
                prefs.edit().putString("NEW_COURSE_FILTER", filterSecondary).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 58:
                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                break;
            case 59:
                prefs.edit().putString("NEW_COURSE_FILTER", filterPrimary).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 60:
                startActivity(new Intent(getContext(), ShortsActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Hands checkout to the host. The cast requires the fragment to sit in MainActivity and
     * activity to have been set in onViewCreated; any other host raises ClassCastException.
     */
    @Override
    public final void showOrder(CustomOrderModel orderModel) {
        ((MainActivity) activity).launchCheckout(requireActivity(), orderModel);
    }

    /**
     * Records the chosen course in the view model first, then useNewUi picks the screen:
     * FolderCourseExploreActivity when true, FolderCourseDetailActivity when false.
     */
    @Override
    public final void onCourseSelected(CourseModel courseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel);
        if (useNewUi) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public final void applyDiscount(DiscountModel discountModel) {
        dismissProgress();
        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
    }

    /**
     * Same pattern as showCounsellingData: a non-empty list opens FeedActivity without passing the
     * list along, and an empty one shows the toast "No posts".
     */
    @Override
    public final void showFeeds(List<FeedDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Posts");
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    /**
     * Identical to onDetailsClick: the course is stored in FolderCourseViewModel, then the
     * tab-contents screen opens.
     */
    @Override
    public final void onCourseSelected2(CourseModel courseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Playback is allowed only when the ACTIVATE_SCREENSHOT preference is false (a missing key
     * counts as false) and the window lacks the secure flag. For example, with the key absent and
     * the flag clear the result is true; if either condition is set, the result is false.
     */
    @Override
    public final boolean canPlay() {
        int flags = requireActivity().getWindow().getAttributes().flags;
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 0x2000) == 0;
    }

    /**
     * Fills the recent-videos strip from a non-empty list or hides it for an empty one. Each call
     * builds a new Dialog and a new adapter and replaces the recycler's layout manager.
     */
    @Override
    public final void showRecords(List<? extends AllRecordModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            binding.recentVideosLayout.setVisibility(View.VISIBLE);
            Dialog dialog = new Dialog(context);
            FragmentActivity fragmentActivity = requireActivity();
            // This fragment is passed to the adapter twice, alongside the dialog, the context and
            // the host activity, because it implements both PdfRecordAdapter.RecordActionListener
            // and RecordDetailView.
            recentVideosAdapter = new PdfRecordAdapter(this, dialog, context, this, fragmentActivity);
            // A span count of 3 with orientation 0 (horizontal) lays the videos out in three rows
            // that scroll sideways, not three columns.
            binding.recentVideosReycler.setLayoutManager(new GridLayoutManager(context, 3, 0, false));
            binding.recentVideosReycler.setAdapter(recentVideosAdapter);
            PdfRecordAdapter recordAdapter = recentVideosAdapter;
            // The adapter's items are replaced wholesale by a mutable list built from the
            // callback's list, and the whole data set is then refreshed.
            recordAdapter.items = (ArrayList) CollectionsKt.toMutableList(list);
            recordAdapter.notifyDataSetChanged();
        } else {
            binding.recentVideosLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the home layout and hand-builds ExamCardBinding, so the method either returns a
     * fully bound root or throws NullPointerException naming the first view it could not find.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and not attached; the fragment framework adds the returned root
        // to its container itself.
        View view = inflater.inflate(R.layout.fragment_third_home_layout, null, false);
        // id always holds the resource id last looked up. When a lookup fails and control leaves
        // the block, the exception after it names exactly that missing view.
        int id = R.id.card_slider_layout;
        // Each required child is looked up in turn, and the first null breaks out of this labelled
        // block, skipping straight to the throw that follows it.
        missingView:
        {
            View cardSliderView = ViewBindings.findChildViewById(view, id);
            if (cardSliderView == null) {
                break missingView;
            }
            CardSliderBinding cardSliderBinding = CardSliderBinding.bind(cardSliderView);
            id = R.id.course_layout;
            LinearLayout courseLayout = ViewBindings.findChildViewById(view, id);
            if (courseLayout == null) {
                break missingView;
            }
            id = R.id.course_recycler;
            RecyclerView courseRecycler = ViewBindings.findChildViewById(view, id);
            if (courseRecycler == null) {
                break missingView;
            }
            id = R.id.get_help;
            Button getHelp = ViewBindings.findChildViewById(view, id);
            if (getHelp == null) {
                break missingView;
            }
            id = R.id.language_holder;
            RelativeLayout languageHolder = ViewBindings.findChildViewById(view, id);
            if (languageHolder == null) {
                break missingView;
            }
            id = R.id.recent_videos_layout;
            LinearLayout recentVideosLayout = ViewBindings.findChildViewById(view, id);
            if (recentVideosLayout == null) {
                break missingView;
            }
            id = R.id.recent_videos_reycler;
            RecyclerView recentVideosReycler = ViewBindings.findChildViewById(view, id);
            if (recentVideosReycler == null) {
                break missingView;
            }
            id = R.id.slider;
            SliderView slider = ViewBindings.findChildViewById(view, id);
            if (slider == null) {
                break missingView;
            }
            id = R.id.socials;
            View socialsView = ViewBindings.findChildViewById(view, id);
            if (socialsView == null) {
                break missingView;
            }
            // The socials include is bound by a nested block with its own id tracker, socialId. A
            // missing child there throws with that id rather than falling through to the outer
            // throw.
            ResultRowBinding socialsBinding = null;
            int socialId = R.id.facebook;
            missingSocialView:
            {
                ImageView facebook = ViewBindings.findChildViewById(socialsView, socialId);
                if (facebook == null) {
                    break missingSocialView;
                }
                socialId = R.id.follow_us_text;
                // follow_us_text must be present, but it is not kept in the resulting binding.
                if (ViewBindings.findChildViewById(socialsView, socialId) == null) {
                    break missingSocialView;
                }
                socialId = R.id.instagram;
                ImageView instagram = ViewBindings.findChildViewById(socialsView, socialId);
                if (instagram == null) {
                    break missingSocialView;
                }
                socialId = R.id.linkedin;
                ImageView linkedin = ViewBindings.findChildViewById(socialsView, socialId);
                if (linkedin == null) {
                    break missingSocialView;
                }
                socialId = R.id.socialEmail;
                ImageView socialEmail = ViewBindings.findChildViewById(socialsView, socialId);
                if (socialEmail == null) {
                    break missingSocialView;
                }
                socialId = R.id.social_layout;
                LinearLayout socialLayout = ViewBindings.findChildViewById(socialsView, socialId);
                if (socialLayout == null) {
                    break missingSocialView;
                }
                // The include's root is cast to LinearLayout, so a different root type in the
                // layout would throw ClassCastException here.
                LinearLayout socialsRoot = (LinearLayout) socialsView;
                socialId = R.id.socials_recycler;
                RecyclerView socialsRecycler = ViewBindings.findChildViewById(socialsView, socialId);
                if (socialsRecycler == null) {
                    break missingSocialView;
                }
                socialId = R.id.telegram;
                ImageView telegram = ViewBindings.findChildViewById(socialsView, socialId);
                if (telegram == null) {
                    break missingSocialView;
                }
                socialId = R.id.telephone;
                ImageView telephone = ViewBindings.findChildViewById(socialsView, socialId);
                if (telephone == null) {
                    break missingSocialView;
                }
                socialId = R.id.twitter;
                ImageView twitter = ViewBindings.findChildViewById(socialsView, socialId);
                if (twitter == null) {
                    break missingSocialView;
                }
                socialId = R.id.web;
                ImageView web = ViewBindings.findChildViewById(socialsView, socialId);
                if (web == null) {
                    break missingSocialView;
                }
                socialId = R.id.whatsapp;
                ImageView whatsapp = ViewBindings.findChildViewById(socialsView, socialId);
                if (whatsapp == null) {
                    break missingSocialView;
                }
                socialId = R.id.youtube;
                ImageView youtube = ViewBindings.findChildViewById(socialsView, socialId);
                if (youtube == null) {
                    break missingSocialView;
                }
                socialsBinding = new ResultRowBinding(socialsRoot, facebook, instagram, linkedin, socialEmail,
                        socialLayout, socialsRecycler, telegram, telephone, twitter, web, whatsapp, youtube);
            }
            // socialsBinding is still null exactly when the nested block was left early, so
            // reaching this throw means a social child is missing.
            if (socialsBinding == null) {
                String resourceName = socialsView.getResources().getResourceName(socialId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            id = R.id.testimonials_layout;
            View testimonialsView = ViewBindings.findChildViewById(view, id);
            if (testimonialsView == null) {
                break missingView;
            }
            // The testimonials include is bound through CardSliderBinding.bindTestimonials, so it
            // and card_slider_layout share the CardSliderBinding type.
            CardSliderBinding testimonialsBinding = CardSliderBinding.bindTestimonials(testimonialsView);
            id = R.id.tiles_recycler;
            RecyclerView tilesRecycler = ViewBindings.findChildViewById(view, id);
            if (tilesRecycler == null) {
                break missingView;
            }
            id = R.id.usernamemain;
            TextView usernamemain = ViewBindings.findChildViewById(view, id);
            if (usernamemain == null) {
                break missingView;
            }
            id = R.id.watermark_layout;
            LinearLayout watermarkLayout = ViewBindings.findChildViewById(view, id);
            if (watermarkLayout == null) {
                break missingView;
            }
            // All required views have been found by this point; the root cast assumes the layout's
            // top-level view is a LinearLayout.
            binding = new ExamCardBinding((LinearLayout) view, cardSliderBinding, courseLayout, courseRecycler,
                    getHelp, languageHolder, recentVideosLayout, recentVideosReycler, slider, socialsBinding,
                    testimonialsBinding, tilesRecycler, usernamemain, watermarkLayout);
            LinearLayout root = binding.getRoot();
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Refreshes the greeting every time the fragment returns to the foreground, so a user name
     * changed elsewhere shows up without recreating the view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Clears SELECTED_STUDYPASS on every resume, so a selection stored earlier does not
        // survive a return to the home screen.
        CoreUtils.removePreference(prefs, "SELECTED_STUDYPASS");
        if (!AppUtils.isNullOrEmpty(userManager.getUserName())) {
            TextView usernameView = binding.usernamemain;
            String format = getResources().getString(R.string.welcome_string);
            // welcome_string is used as a format with two arguments in order: the hello_ string,
            // then the user name passed through AppUtils.toTitleCase. Arrays.copyOf with length 2
            // yields the same two elements.
            String welcome = String.format(format,
                    Arrays.copyOf(new Object[]{getResources().getString(R.string.hello_),
                    AppUtils.toTitleCase(userManager.getUserName())}, 2));
            usernameView.setText(welcome);
        } else {
            // With an empty or missing user name, a separate greeting resource is shown instead of
            // the formatted text.
            binding.usernamemain.setText(getResources().getString(R.string.hello_blank));
        }
    }

    /**
     * Wires up every section: it captures the activity, creates view models, chooses the
     * social-links form, starts data requests, installs the course adapter, builds and stores the
     * tile grid, builds the slider, and requests testimonials when enabled.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity fragmentActivity = requireActivity();
        // activity must be set before anything that uses it, including showNoDataToast, the course
        // adapters created below, and the casts in showOrder and onNavigationRequested.
        this.activity = fragmentActivity;
        // All six view models come from this fragment's ViewModelProvider; SettingViewModel,
        // CounsellingViewModel and FeedViewModel are only held in locals and are not used further
        // in this method.
        SettingViewModel settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // When the repository has social links, the dynamic list replaces the fixed icon row:
        // socialLayout is hidden, the recycler and include root are shown, and the adapter's
        // differ receives the repository list.
        if (!AppUtils.isListEmpty(this.homeRepository.getSocialLinks())) {
            binding.socials.socialLayout.setVisibility(View.GONE);
            binding.socials.socialsRecycler.setVisibility(View.VISIBLE);
            binding.socials.getRoot().setVisibility(View.VISIBLE);
            SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(false);
            LayoutInflaterHelper.setupLinear(0, false, binding.socials.socialsRecycler);
            binding.socials.socialsRecycler.setAdapter(socialLinksAdapter);
            socialLinksAdapter.differ.submitList(this.homeRepository.getSocialLinks());
        } else {
            // With no links, the whole socials block and each icon are hidden. The click listeners
            // that follow are still attached to these GONE views, so they only take effect if
            // something later makes the icons visible.
            binding.socials.socialsRecycler.setVisibility(View.GONE);
            binding.socials.getRoot().setVisibility(View.GONE);
            binding.socials.facebook.setVisibility(View.GONE);
            binding.socials.twitter.setVisibility(View.GONE);
            binding.socials.socialEmail.setVisibility(View.GONE);
            binding.socials.youtube.setVisibility(View.GONE);
            binding.socials.telephone.setVisibility(View.GONE);
            binding.socials.linkedin.setVisibility(View.GONE);
            binding.socials.telegram.setVisibility(View.GONE);
            binding.socials.whatsapp.setVisibility(View.GONE);
            binding.socials.web.setVisibility(View.GONE);
            binding.socials.instagram.setVisibility(View.GONE);
            binding.socials.facebook.setOnClickListener(new ClearClickListener(this, 0));
            binding.socials.twitter.setOnClickListener(new ActionClickListener(this, 1));
            binding.socials.youtube.setOnClickListener(new ClearClickListener(this, 1));
            binding.socials.socialEmail.setOnClickListener(new ActionClickListener(this, 2));
            binding.socials.telephone.setOnClickListener(new ClearClickListener(this, 2));
            binding.socials.linkedin.setOnClickListener(new ActionClickListener(this, 3));
            binding.socials.whatsapp.setOnClickListener(new ClearClickListener(this, 3));
            binding.socials.web.setOnClickListener(new ActionClickListener(this, 4));
            binding.socials.instagram.setOnClickListener(new ClearClickListener(this, 4));
            binding.socials.telegram.setOnClickListener(new ActionClickListener(this, 5));
        }
        // This fragment is passed as the callback for each request, so results come back through
        // the view interfaces it implements rather than as return values.
        this.homeRepository.fetchSliderData(this, false);
        folderCourseViewModel.getFeaturedFolderCourses(this);
        recordedViewModel.getRecentClasses(this, -1);
        binding.languageHolder.setVisibility(View.GONE);
        // The adapter built here must match useNewUi, because showFilteredCourses writes to
        // newUICourseAdapter or courseAdapter by the same flag; the unused one remains null.
        if (useNewUi) {
            this.newUICourseAdapter = new CourseAdapter3(activity, this, true, this);
            binding.courseRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.courseRecycler.setAdapter(newUICourseAdapter);
        } else {
            this.courseAdapter = new CourseAdapter5(this, true);
            binding.courseRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.courseRecycler.setAdapter(courseAdapter);
        }
        // If the view model already holds featured courses, they are shown at once through
        // showFilteredCourses; otherwise the featured-course request is issued again with this
        // fragment as callback.
        if (!AppUtils.isListEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
            showFilteredCourses(folderCourseViewModel.getFeaturedFolderCourses());
        } else {
            folderCourseViewModel.getFeaturedFolderCourses(this);
        }
        this.totalTiles = new ArrayList<>();
        this.items = new ArrayList<>();
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        totalTiles.add(new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        totalTiles.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        totalTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        totalTiles.add(new GridModel("Store", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        totalTiles.add(new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        totalTiles.add(new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        totalTiles.add(new GridModel("Affiliate Store", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        totalTiles.add(new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        totalTiles.add(new GridModel("Posts", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        totalTiles.add(new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        items.addAll(totalTiles);
        // Indices 0 to 9 are each written exactly once, so their out-of-order sequence does not
        // matter. After the trim below, the grid is exactly: 52 Courses, 3 Embeds, 4 Test Series,
        // 30 Live Events, 19 Store, 35 Docs & Ebooks, 39 Affiliate Store, 40 Links, 45 Sessions,
        // 43 Posts. None of the first ten totalTiles entries survives.
        items.set(1, new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        items.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        items.set(4, new GridModel("Store", R.drawable.ic_books, R.drawable.only_books, 0, 19));
        items.set(3, new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.zoom_classes, 0, 30));
        items.set(5, new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        items.set(6, new GridModel("Affiliate Store", R.drawable.ic_external_book, R.drawable.external_books_bg, 0, 39));
        items.set(7, new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        items.set(9, new GridModel("Posts", R.drawable.ic_feed, R.drawable.feed, 0, 43));
        items.set(8, new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        items.set(0, new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        // The home grid shows only the first ten tiles
        while (items.size() > 10) {
            // Removing index 10 repeatedly pulls the tail down one place each time, so the 54
            // copied entries become 10 after 44 removals.
            items.remove(10);
        }
        binding.tilesRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        int spacing = DateFormatUtils.dpToPx(context, 0);
        // A decoration is added on each onViewCreated call; since onCreateView builds a fresh view
        // with a fresh tiles recycler, each new view starts with none.
        binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(2, spacing));
        binding.tilesRecycler.setHasFixedSize(true);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // The trimmed ten-tile list, not totalTiles, is serialized with Gson and stored under
        // HOME_TILES each time the view is created.
        editor.putString("HOME_TILES", gson.toJson(items)).apply();
        GridAdapter2 gridAdapter = new GridAdapter2(getContext(), items, this);
        binding.tilesRecycler.setAdapter(gridAdapter);
        // Builds the slider immediately from whatever slider data the repository already holds at
        // this point.
        onLoadComplete();
        // Testimonials are requested only when enabled; otherwise the section is hidden here and
        // showTestimonials is not triggered from this method.
        if (showTestimonials) {
            this.homeRepository.getTestimonials(this);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
        binding.getHelp.setOnClickListener(new ActionClickListener(this, 0));
    }

    /**
     * Shows a short toast made of the CoreUtils.newBuilder prefix followed by the label
     * lower-cased in the default locale, so "Sessions" becomes "No sessions". It uses activity as
     * the Context, so it depends on onViewCreated having run.
     */
    public final void showNoDataToast(String s) {
        StringBuilder builder = CoreUtils.newBuilder("No ");
        Locale locale = Locale.getDefault();
        String lowerCase = s.toLowerCase(locale);
        Toast.makeText(activity, builder.append(lowerCase).toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * A non-empty list makes the course section visible and goes to the adapter selected by
     * useNewUi; an empty list hides the section instead.
     */
    @Override
    public final void showFilteredCourses(List<? extends CourseModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            binding.courseLayout.setVisibility(View.VISIBLE);
            if (useNewUi) {
                newUICourseAdapter.setData(list);
            } else {
                courseAdapter.setCourses(list);
            }
        } else {
            binding.courseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * These callbacks have empty bodies: the home screen takes no action on order success, second
     * category lists, single feed items, missing testimonials, empty results or the second
     * purchase callback.
     */
    @Override
    public final void showOrderSuccess() {}

    /**
     * Pairs with onLoadingStarted: one shows the BaseFragment progress indicator and this one
     * hides it.
     */
    @Override
    public final void dismissRefresh() {
        dismissProgress();
    }

    @Override
    public final void showCategories2(List<CourseCategoryItem> list) {}

    /**
     * Forwards the record lookup to VideoRecordViewModel unchanged, adding a flag computed by
     * AppUtils.hasActiveFolderTiles from the session preferences.
     */
    @Override
    public final void showRecordDetails(RecordClickListener recordClickListener, String moduleId,
            String academicSchoolAccountId, String videoId) {
        videoRecordViewModel.getVideoDetailsById(recordClickListener, moduleId, academicSchoolAccountId, videoId,
                AppUtils.hasActiveFolderTiles(sessionPrefs));
    }

    @Override
    public final void showFeed(FeedDataModel feedDataModel) {}

    @Override
    public final void showNoTestimonials() {}

    /**
     * Stores the record to play in VideoRecordViewModel; nothing on this screen changes as a
     * result.
     */
    @Override
    public final void onRecordPlay(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void showEmpty2() {}

    public final void onLoadingStarted() {
        showProgress();
    }

    /**
     * Delegates navigation to the host; as in showOrder, the cast requires a MainActivity host and
     * an activity already set.
     */
    public final void onNavigationRequested() {
        ((MainActivity) activity).handleNavigation();
    }

    /**
     * Quality links are fetched by VideoRecordViewModel, with this fragment passed along as a
     * further callback.
     */
    @Override
    public final void loadQualities(String str, HlsQualityView hlsQualityView) {
        videoRecordViewModel.getHlsLinks(str, hlsQualityView, this);
    }

    /**
     * Reports the given string and position to VideoRecordViewModel's view counter, with this
     * fragment as the callback.
     */
    @Override
    public final void showPosition(String str, int i) {
        videoRecordViewModel.updateVideoViews(this, str, i);
    }

    @Override
    public final void onCoursePurchase2(CourseModel courseModel) {}
}
