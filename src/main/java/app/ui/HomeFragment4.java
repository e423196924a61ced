/*
 * Renders a home screen: a greeting with the user's name, an image or card slider of entries read
 * from preferences, and a grid of tiles built from a preference-stored JSON configuration.
 * onCreateView binds every required child view into one binding object, and onViewCreated then
 * fills the greeting, builds the tile grid and starts the category and slider loads. When the
 * slider load reports back, onLoadComplete shows one of the two slider widgets and gives it the
 * stored list. A tile tap runs onTileClick, which maps the tile's type string to an activity and
 * starts it. Some taps first write a course filter into the shared preferences.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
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
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.ui.adapter.TileAdapter;
import app.binding.CardSliderBinding;
import app.binding.PlayerLayoutBinding2;
import app.callbacks.CounsellingView;
import app.callbacks.CourseCategoryView;
import app.callbacks.FallbackView;
import app.callbacks.FeedView;
import app.alerts.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.support.CoreUtils;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;
import androidx.viewbinding.ViewBindings;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Every view access goes through the binding field, which is null until onCreateView assigns it.
 * Each access is preceded by a check that throws an UninitializedPropertyAccessException naming
 * "binding" when it is still null. The callback methods below therefore assume the view has been
 * created. Tile taps, the category loader and the counselling and feed results all report back
 * into this one fragment.
 */
public final class HomeFragment4 extends BaseFragment implements CourseCategoryView, FallbackView, TileAdapter.OnTileClickListener, CounsellingView, FeedView {
    /**
     * Holds the slider, card slider, tile grid, greeting text, language holder and featured video
     * container. It is set once per view creation in onCreateView.
     */
    public PlayerLayoutBinding2 binding;
    /**
     * Read once when the fragment is constructed. It decides in onLoadComplete whether the card
     * slider's RecyclerView or the auto-cycling SliderView is shown and filled.
     */
    public final boolean isRecyclerMode = AppConfig.isCardTypeSlider();
    /**
     * Only consulted for "PAID_COURSES" tiles. When true, that tile opens
     * ExampurStyleCourseActivity through the shared start at the end of the switch. When false, it
     * opens CourseActivity at once.
     */
    public final boolean isExampurStyle = AppConfig.isExampurStylePaidCourse();
    /**
     * Set on each tile tap before the switch runs. showNoTitleMessage reads it back to build its
     * "No ..." toast.
     */
    public String currentTileTitle;
    /**
     * The five folder-course keys are read from AppConfig in the constructor. onTileClick writes
     * one of them to the NEW_COURSE_FILTER preference when a FOLDER_COURSES_FILTER_ONE to _FIVE
     * tile is tapped.
     */
    public final String courseFilterFive;
    public final String courseFilterFour;
    public final String courseFilterOne;
    public final String courseFilterThree;
    public final String courseFilterTwo;
    /**
     * The four paid-course keys are read from AppConfig in the constructor. onTileClick sends one
     * of them as the "filter" extra to CourseActivity for the matching PAID_COURSES_FILTER_ONE to
     * _FOUR tile.
     */
    public final String paidCourseFilterFour;
    public final String paidCourseFilterTwo;
    /**
     * Created in onViewCreated with the tile theme and this fragment as its click listener. It is
     * null until a TILES_CONFIG preference has been parsed.
     */
    public TileAdapter tileAdapter;
    public final String paidCourseFilterThree;
    public final String paidCourseFilterOne;
    /**
     * Obtained in onViewCreated from a ViewModelProvider scoped to this fragment. fetchCategories
     * is then called on it to start the category load.
     */
    public CourseViewModel courseViewModel;
    public SettingViewModel settingViewModel;
    /**
     * Used in onViewCreated as the dp value passed to dpToPx for the grid's item spacing.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * All nine filter keys are fixed per instance. A change in AppConfig after construction only
     * takes effect for a new fragment.
     */
    public HomeFragment4() {
        courseFilterFive = AppConfig.getFolderCoursesFiveKey();
        courseFilterFour = AppConfig.getFolderCoursesFourKey();
        courseFilterOne = AppConfig.getFolderCoursesOneKey();
        courseFilterThree = AppConfig.getFolderCoursesThreeKey();
        courseFilterTwo = AppConfig.getFolderCoursesTwoKey();
        paidCourseFilterFour = AppConfig.getPaidCoursesFourKey();
        paidCourseFilterTwo = AppConfig.getPaidCoursesTwoKey();
        paidCourseFilterThree = AppConfig.getPaidCoursesThreeKey();
        paidCourseFilterOne = AppConfig.getPaidCoursesOneKey();
    }

    /**
     * Delegates to the base fragment's hideProgress, so the shared progress indicator is dismissed
     * when the category load ends.
     */
    @Override
    public final void hideCategoryLoader() {
        hideProgress();
    }

    @Override
    public final void showCategories2(List<CourseCategoryItem> list) {
    }

    /**
     * Runs after the slider load reports back, and rebuilds the slider from the SLIDER_LIST
     * preference rather than from an argument. Visibility is switched before the null check, so
     * with no stored list the chosen slider stays visible but has no adapter.
     */
    @Override
    public final void onLoadComplete() {
        // Gson returns null for a null JSON string, so a missing SLIDER_LIST preference gives a
        // null list. That null reaches the early return below.
        List list = (List) new Gson().fromJson(appPrefs.getString("SLIDER_LIST", null), new SliderListType().getType());
        PlayerLayoutBinding2 playerLayoutBinding2 = null;
        // Either the card slider or the image slider is shown, never both
        if (isRecyclerMode) {
            PlayerLayoutBinding2 playerLayoutBinding22 = binding;
            // Intrinsics.throwUninitializedPropertyAccessException always throws, so the null
            // assignment after it is never reached. The same pattern repeats for every binding
            // read in this class.
            if (playerLayoutBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                playerLayoutBinding22 = null;
            }
            ((SliderView) playerLayoutBinding22.slider).setVisibility(View.GONE);
            PlayerLayoutBinding2 playerLayoutBinding23 = binding;
            if (playerLayoutBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                playerLayoutBinding23 = null;
            }
            ((CardSliderBinding) playerLayoutBinding23.cardSlider).getRoot().setVisibility(View.VISIBLE);
        } else {
            PlayerLayoutBinding2 playerLayoutBinding24 = binding;
            if (playerLayoutBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                playerLayoutBinding24 = null;
            }
            com.smarteist.autoimageslider.SliderView sliderView = (SliderView) playerLayoutBinding24.slider;
            sliderView.setVisibility(View.VISIBLE);

            PlayerLayoutBinding2 playerLayoutBinding25 = binding;
            if (playerLayoutBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                playerLayoutBinding25 = null;
            }
            ((CardSliderBinding) playerLayoutBinding25.cardSlider).getRoot().setVisibility(View.GONE);
        }
        // The container visibility above is already decided, so an absent list returns before any
        // adapter is attached.
        if (list == null) {
            return;
        }
        // Card mode puts the list into SliderAdapter2 on the card slider's RecyclerView and
        // returns. None of the SliderView settings below apply to it.
        if (isRecyclerMode) {
            SliderAdapter2 sliderAdapter2 = new SliderAdapter2(list);
            PlayerLayoutBinding2 playerLayoutBinding26 = binding;
            if (playerLayoutBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                playerLayoutBinding2 = playerLayoutBinding26;
            }
            ((CardSliderBinding) playerLayoutBinding2.cardSlider).recyclerView.setAdapter(sliderAdapter2);
            return;
        }

        // Image mode: the adapter is attached first, and the indicator, animation, colours and
        // timing are set afterwards. Auto-cycling is only started at the end, once all of these
        // are in place.
        SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), list, false);
        PlayerLayoutBinding2 playerLayoutBinding27 = binding;
        if (playerLayoutBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            playerLayoutBinding27 = null;
        }
        ((SliderView) playerLayoutBinding27.slider).setSliderAdapter(sliderAdapter);

        // The indicator uses the WORM animation and the page change uses SIMPLETRANSFORMATION. The
        // direction, the two indicator colours and a 10-second scroll time are passed as raw int
        // values.
        PlayerLayoutBinding2 playerLayoutBinding28 = binding;
        if (playerLayoutBinding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            playerLayoutBinding28 = null;
        }
        ((SliderView) playerLayoutBinding28.slider).setIndicatorAnimation(IndicatorAnimationType.WORM);

        PlayerLayoutBinding2 playerLayoutBinding29 = binding;
        if (playerLayoutBinding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            playerLayoutBinding29 = null;
        }
        ((SliderView) playerLayoutBinding29.slider).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);

        PlayerLayoutBinding2 playerLayoutBinding210 = binding;
        if (playerLayoutBinding210 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            playerLayoutBinding210 = null;
        }
        ((SliderView) playerLayoutBinding210.slider).setAutoCycleDirection(2);

        PlayerLayoutBinding2 playerLayoutBinding211 = binding;
        if (playerLayoutBinding211 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            playerLayoutBinding211 = null;
        }
        ((SliderView) playerLayoutBinding211.slider).setIndicatorSelectedColor(-1);

        PlayerLayoutBinding2 playerLayoutBinding212 = binding;
        if (playerLayoutBinding212 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            playerLayoutBinding212 = null;
        }
        ((SliderView) playerLayoutBinding212.slider).setIndicatorUnselectedColor(-7829368);

        PlayerLayoutBinding2 playerLayoutBinding213 = binding;
        if (playerLayoutBinding213 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            playerLayoutBinding213 = null;
        }
        ((SliderView) playerLayoutBinding213.slider).setScrollTimeInSec(10);

        // startAutoCycle is the final step, so the slider only begins moving after the adapter and
        // settings are applied.
        PlayerLayoutBinding2 playerLayoutBinding214 = binding;
        if (playerLayoutBinding214 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            playerLayoutBinding2 = playerLayoutBinding214;
        }
        ((SliderView) playerLayoutBinding2.slider).startAutoCycle();
    }

    /**
     * The list contents are only used for an emptiness test. CounsellingActivity is started
     * without extras, so it does not receive this list.
     */
    @Override
    public final void showCounsellingData(List<CounsellingDataModel> list) {
        // Throws at once if the list is null, before any UI work.
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list shows the "No <tile title>" toast. This relies on currentTileTitle having
        // been set by an earlier tile tap; otherwise showNoTitleMessage throws.
        if (AppUtils.isListEmpty(list)) {
            showNoTitleMessage();
        } else {
            Intent intent = new Intent(getContext(), CounsellingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void showFeed(FeedDataModel feedDataModel) {
    }

    /**
     * Follows the same rule as showCounsellingData: an empty or absent list shows the toast, and a
     * non-empty one opens FeedActivity without passing the list along.
     */
    @Override
    public final void showFeeds(List<FeedDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showNoTitleMessage();
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    // Opens the screen that belongs to the tapped tile's type.
    @Override
    public final void onTileClick(Tile tile) {
        // Assigned by every case. Cases that end in break fall through to the single
        // context.startActivity call after the switch, while cases that end in return start their
        // own activity.
        Intent intent1;
        Intrinsics.checkNotNullParameter(tile, "tile");
        // Every exception inside the try, including one from startActivity, is logged by the catch
        // and not rethrown, so a bad tile never crashes the screen.
        try {
            // Only used by the default case. An unknown tile type therefore passes this empty
            // Intent to startActivity, and whatever that throws is logged by the catch.
            Intent intent = new Intent();
            String title = tile.getTitle();
            String type = tile.getType();
            tile.getLink();
            // Stored before the switch so a later empty counselling or feed result can name this
            // tile in its toast.
            this.currentTileTitle = title;
            // Defaults to the empty string, so FOLDER_COURSES_FILTER writes "" as the course
            // filter when the tile has neither a folder id nor an exam id.
            String str = "";
            // A null type makes the string switch throw NullPointerException, which the catch
            // below logs.
            switch (type) {
                case "AUDIO":
                    intent1 = new Intent(getContext(), AudioActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "BLOG":
                    intent1 = new Intent(getContext(), BlogActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "BOOKS":
                    intent1 = new Intent(getContext(), StudyMaterialActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                // The three book-related flags separate the study material variants.
                // CATEGORIZED_BOOKS sends isBook true, categorizedBook true and onlyBook false,
                // while ONLY_BOOKS below swaps the last two.
                case "CATEGORIZED_BOOKS":
                    intent1 = new Intent(getContext(), StudyMaterialActivity.class);
                    intent1.putExtra("isBook", true);
                    intent1.putExtra("categorizedBook", true);
                    intent1.putExtra("onlyBook", false);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "CATEGORIZED_COURSES":
                    intent1 = new Intent(context, CategorizedCourseActivity.class);
                    break;
                case "COUNSELLING":
                    intent1 = new Intent(getContext(), CounsellingActivity.class);
                    break;
                case "CURRENT_AFFAIRS":
                    intent1 = new Intent(context, CurrentAffairsActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "CURRENT_AFFAIRS_BYTES":
                    intent1 = new Intent(getContext(), CurrentAffairsByteActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "DAILY_QUIZ":
                    intent1 = new Intent(getContext(), DailyQuizActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "DISCUSSION":
                    intent1 = new Intent(getContext(), DoubtActivity.class);
                    intent1.putExtra("isMyDoubt", false);
                    break;
                case "E_BOOKS":
                    intent1 = new Intent(context, StudyMaterialActivity.class);
                    intent1.putExtra("isEBook", true);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "EXTERNAL_BOOK":
                    intent1 = new Intent(getContext(), ExternalBookActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "FEATURED_CLASSES":
                    intent1 = new Intent(getContext(), NavigationLiveClassActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "FEED":
                    intent1 = new Intent(context, FeedActivity.class);
                    break;
                // The filter value reaches the next screen only through the NEW_COURSE_FILTER
                // preference; the intent itself carries only the title.
                case "FOLDER_COURSES_FILTER":
                    // A non-empty folder id takes priority over the exam id.
                    // AppConfig.isCategorizedFolderUi then picks between the categorized and the
                    // plain folder-level screen.
                    if (!AppUtils.isNullOrEmpty(tile.getFolderId())) {
                        str = tile.getFolderId();
                        Intrinsics.checkNotNull(str);
                        if (AppConfig.isCategorizedFolderUi()) {
                            intent1 = new Intent(context, CategorizedFolderLevelCoursesActivity.class);
                        } else {
                            intent1 = new Intent(context, FolderLevelCoursesActivity.class);
                        }
                    } else {
                        // With no folder id, the exam id is used when present. For example,
                        // folderId "" and examId null leave str as "" and open
                        // FolderCoursesActivity.
                        String examId = tile.getExamId();
                        if (examId != null) {
                            str = examId;
                        }
                        intent1 = new Intent(context, FolderCoursesActivity.class);
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background. A read of the same preferences by the screen started next
                    // therefore sees the new value.
                    appPrefs.edit().putString("NEW_COURSE_FILTER", str).apply();
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                // The five fixed folder filters write their constructor-time key to
                // NEW_COURSE_FILTER and start FolderCoursesActivity through the fragment, with no
                // title extra. They then return without reaching the shared start below.
                case "FOLDER_COURSES_FILTER_FIVE":
                    appPrefs.edit().putString("NEW_COURSE_FILTER", courseFilterFive).apply();
                    intent1 = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent1);
                    return;
                case "FOLDER_COURSES_FILTER_FOUR":
                    appPrefs.edit().putString("NEW_COURSE_FILTER", courseFilterFour).apply();
                    intent1 = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent1);
                    return;
                case "FOLDER_COURSES_FILTER_ONE":
                    appPrefs.edit().putString("NEW_COURSE_FILTER", courseFilterOne).apply();
                    intent1 = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent1);
                    return;
                case "FOLDER_COURSES_FILTER_THREE":
                    appPrefs.edit().putString("NEW_COURSE_FILTER", courseFilterThree).apply();
                    intent1 = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent1);
                    return;
                case "FOLDER_COURSES_FILTER_TWO":
                    appPrefs.edit().putString("NEW_COURSE_FILTER", courseFilterTwo).apply();
                    intent1 = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent1);
                    return;
                case "FOLDER_LEVEL_COURSES":
                    intent1 = new Intent(getContext(), FolderLevelCoursesActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "FREE_COURSES":
                    intent1 = new Intent(context, FreeClassActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                // The free-paid variant reuses CourseActivity, with the is_paid_free_course flag
                // as the only extra.
                case "FREE_PAID_COURSE":
                    intent1 = new Intent(getContext(), CourseActivity.class);
                    intent1.putExtra("is_paid_free_course", true);
                    break;
                case "JOB_ALERTS":
                    intent1 = new Intent(getContext(), JobAlertActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "MOCK_TEST_PDF":
                    intent1 = new Intent(getContext(), MockTestPDFActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "NEW_BLOG":
                    intent1 = new Intent(getContext(), NewBlogActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "NOTES":
                    intent1 = new Intent(getContext(), NoteActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "OFFLINE_CENTRES":
                    intent1 = new Intent(getContext(), OfflineCenterActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "ONLY_BOOKS":
                    intent1 = new Intent(getContext(), StudyMaterialActivity.class);
                    intent1.putExtra("isBook", true);
                    intent1.putExtra("categorizedBook", false);
                    intent1.putExtra("onlyBook", true);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                // With isExampurStyle the intent falls through to the shared start at the end.
                // Without it, CourseActivity is started right here through the context and the
                // method returns.
                case "PAID_COURSES":
                    if (this.isExampurStyle) {
                        intent1 = new Intent(context, ExampurStyleCourseActivity.class);
                        break;
                    } else {
                        intent1 = new Intent(context, CourseActivity.class);
                        context.startActivity(intent1);
                        return;
                    }
                // Unlike the fixed filters, this one takes the filter from the tile's own exam id,
                // which may be null, and also sends the title.
                case "PAID_COURSES_FILTER":
                    intent1 = new Intent(context, CourseActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    intent1.putExtra("filter", tile.getExamId());
                    startActivity(intent1);
                    return;
                // The four fixed paid filters send their constructor-time key as the "filter"
                // extra, with no title. They start the activity themselves and return.
                case "PAID_COURSES_FILTER_FOUR":
                    intent1 = new Intent(getContext(), CourseActivity.class);
                    intent1.putExtra("filter", this.paidCourseFilterFour);
                    startActivity(intent1);
                    return;
                case "PAID_COURSES_FILTER_ONE":
                    intent1 = new Intent(getContext(), CourseActivity.class);
                    intent1.putExtra("filter", this.paidCourseFilterOne);
                    startActivity(intent1);
                    return;
                case "PAID_COURSES_FILTER_THREE":
                    intent1 = new Intent(getContext(), CourseActivity.class);
                    intent1.putExtra("filter", this.paidCourseFilterThree);
                    startActivity(intent1);
                    return;
                case "PAID_COURSES_FILTER_TWO":
                    intent1 = new Intent(getContext(), CourseActivity.class);
                    intent1.putExtra("filter", this.paidCourseFilterTwo);
                    startActivity(intent1);
                    return;
                case "PDF_DYNAMIC":
                    intent1 = new Intent(context, PDFNotesDynamicActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "PDF_TIMETABLE":
                    intent1 = new Intent(getContext(), TableActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "PREVIOUS_YEAR":
                    intent1 = new Intent(context, PreviousYearsPaperActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "PREVIOUS_YEAR_WITH_EXAMS":
                    intent1 = new Intent(getContext(), YoutubeClassActivity2.class);
                    break;
                case "QR_CODE":
                    intent1 = new Intent(getContext(), QRScannerActivity.class);
                    break;
                case "QUICK_LINKS":
                    intent1 = new Intent(getContext(), QuickLinksActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "QUIZ_SERIES":
                    intent1 = new Intent(getContext(), QuizTestSeriesActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "SHORTS":
                    intent1 = new Intent(context, ShortsActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "STUDY_MATERIAL":
                    intent1 = new Intent(getContext(), StudyMaterialActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "SYLLABUS":
                    intent1 = new Intent(context, SyllabusActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "TEACHERS":
                    intent1 = new Intent(getContext(), TeachersActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "TEST_SERIES":
                    intent1 = new Intent(context, TestSeriesActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "TIMETABLE":
                    intent1 = new Intent(getContext(), TimeTableVideoActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                case "ZOOM_CLASSES":
                    intent1 = new Intent(getContext(), ZoomRecordActivity.class);
                    intent1.putExtra("title", AppUtils.collapseSpaces(title));
                    break;
                default:
                    intent1 = intent;
                    break;
            }
            // Reached only by cases that end in break, including the default. It starts the chosen
            // intent through the context field, not through the fragment.
            context.startActivity(intent1);
        } catch (Exception e) {
            // Failures are logged and swallowed, so a tap that fails simply opens nothing.
            Logger2.error(e);
        }
    }

    /**
     * Inflates fragment_home and looks up each required child in a fixed order. The
     * PlayerLayoutBinding2 is built only when every one of them is found.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false. The returned root is a standalone
        // view that the fragment manager attaches later.
        View inflate = inflater.inflate(R.layout.fragment_home, null, false);
        // i always holds the id of the view being looked up. When a lookup fails, the exception at
        // the bottom names exactly that view; for example, a missing slider reports the slider
        // id's resource name.
        int i = R.id.card_slider_layout;

        View inflate2 = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        if (inflate2 != null) {
            CardSliderBinding bind = CardSliderBinding.bind(inflate2);
            i = R.id.featured_video_container;
            FrameLayout featuredVideoContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.featured_video_container);
            if (featuredVideoContainer != null) {
                i = R.id.featuredvideorecyle;
                RecyclerView featuredvideorecyle = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.featuredvideorecyle);
                if (featuredvideorecyle != null) {
                    i = R.id.language_holder;
                    RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.language_holder);
                    if (languageHolder != null) {
                        i = R.id.recyclegrid;
                        RecyclerView recyclegrid = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclegrid);
                        if (recyclegrid != null) {
                            i = R.id.slider;
                            com.smarteist.autoimageslider.SliderView slider = (com.smarteist.autoimageslider.SliderView) ViewBindings.findChildViewById(inflate, R.id.slider);
                            if (slider != null) {
                                // The title view id comes from another package's R class, not the
                                // app's. The layout must therefore contain a view with that id.
                                i = com.razorpay.R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(inflate, com.razorpay.R.id.title);
                                if (title != null) {
                                    i = R.id.usernamemain;
                                    TextView usernamemain = (TextView) ViewBindings.findChildViewById(inflate, R.id.usernamemain);
                                    if (usernamemain != null) {
                                        // The root is cast to LinearLayout, so fragment_home's
                                        // top-level element must be a LinearLayout or this cast
                                        // throws.
                                        this.binding = new PlayerLayoutBinding2((LinearLayout) inflate, bind, featuredVideoContainer, featuredvideorecyle, languageHolder, recyclegrid, slider, title, usernamemain, 6);
                                        LinearLayout layoutRoot = this.binding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(layoutRoot, "getRoot(...)");

                                        return layoutRoot;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some nested lookup returned null. getResourceName turns the last
        // attempted id into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every return to the screen. It clears SELECTED_STUDYPASS and rewrites the greeting,
     * replacing the text that onViewCreated set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The SELECTED_STUDYPASS preference is dropped on every resume, so no study pass selection
        // survives leaving and coming back to this screen.
        CoreUtils.removePreference(this.appPrefs, "SELECTED_STUDYPASS");
        PlayerLayoutBinding2 playerLayoutBinding2 = null;
        String str = null;
        // Names that are null or empty take the else branch. A one-character name works because
        // substring(1) then gives "".
        if (!AppUtils.isNullOrEmpty(userSession.getName())) {
            PlayerLayoutBinding2 playerLayoutBinding22 = binding;
            if (playerLayoutBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                playerLayoutBinding22 = null;
            }
            TextView textView = (TextView) playerLayoutBinding22.usernameText;
            Object[] objArr = new Object[3];
            objArr[0] = getResources().getString(R.string.hello_);
            String name = userSession.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");

            // Locale.ROOT keeps the case change independent of the device language, so the same
            // name always gives the same greeting.
            String substring = name.substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            Locale locale = Locale.ROOT;
            objArr[1] = substring.toUpperCase(locale);

            String name2 = userSession.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");

            String substring2 = name2.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            objArr[2] = substring2.toLowerCase(locale);
            // Builds "<hello_> <First letter upper><rest lower> !". For example, a stored name
            // "xYZ" becomes "<hello_> Xyz !". The format differs from onViewCreated's "%s, %s!",
            // and this one wins because onResume runs later.
            str = String.format("%s %s%s !", Arrays.copyOf(objArr, 3));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");

            textView.setText(str);
        } else {
            PlayerLayoutBinding2 playerLayoutBinding23 = binding;
            if (playerLayoutBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                playerLayoutBinding2 = playerLayoutBinding23;
            }
            TextView textView2 = (TextView) playerLayoutBinding2.usernameText;
            // Without a name, the plain hello_blank string replaces any earlier greeting.
            String string = getResources().getString(R.string.hello_blank);
            textView2.setText(string);
        }
    }

    /**
     * Creates the ViewModels, writes an initial greeting, hides the language and featured video
     * sections, and builds the tile grid from TILES_CONFIG when present. It then starts the
     * category and slider loads. It must run after onCreateView has set binding.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each ViewModel is scoped to this fragment, so repeated view creations within the same
        // fragment get the same instances back.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        // Capitalises the name the same way as onResume. The result passes through Html.fromHtml,
        // and the greeting shape is "<hello_>, <Name>!".
        if (!AppUtils.isNullOrEmpty(userSession.getName())) {
            String name = userSession.getName();
            Intrinsics.checkNotNull(name);

            String substring = name.substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            Locale locale = Locale.ROOT;
            String upperCase = substring.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");

            String substring2 = name.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            String lowerCase = substring2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

            String str = upperCase + lowerCase;
            String string = getResources().getString(R.string.hello_);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

            PlayerLayoutBinding2 playerLayoutBinding2 = binding;
            if (playerLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                playerLayoutBinding2 = null;
            }
            String format = String.format("%s, %s!", Arrays.copyOf(new Object[]{string, Html.fromHtml(str)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");

            ((TextView) playerLayoutBinding2.usernameText).setText(format);
        } else {
            PlayerLayoutBinding2 playerLayoutBinding22 = binding;
            if (playerLayoutBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                playerLayoutBinding22 = null;
            }
            TextView textView = (TextView) playerLayoutBinding22.usernameText;
            String string2 = getResources().getString(R.string.hello_blank);
            textView.setText(string2);
        }
        // The language holder is hidden here, even though the click listener below is still
        // attached to it.
        PlayerLayoutBinding2 playerLayoutBinding23 = binding;
        if (playerLayoutBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            playerLayoutBinding23 = null;
        }
        ((RelativeLayout) playerLayoutBinding23.languageHolder).setVisibility(View.GONE);
        PlayerLayoutBinding2 playerLayoutBinding24 = binding;
        if (playerLayoutBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            playerLayoutBinding24 = null;
        }
        ((FrameLayout) playerLayoutBinding24.featuredVideoContainer).setVisibility(View.GONE);
        // Clicks are routed through ClickDispatcher with this fragment and a fixed int selector.
        PlayerLayoutBinding2 playerLayoutBinding25 = binding;
        if (playerLayoutBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            playerLayoutBinding25 = null;
        }
        ((RelativeLayout) playerLayoutBinding25.languageHolder).setOnClickListener(new ClickDispatcher(this, 12));

        SharedPreferences tilesPrefs = this.appPrefs;
        Intrinsics.checkNotNullExpressionValue(tilesPrefs, "tilesSharedPreferences");
        Gson gson = new Gson();
        // A missing TILES_CONFIG gives a null model, and the whole grid setup below is then
        // skipped, leaving the grid empty.
        String jsonString = tilesPrefs.getString("TILES_CONFIG", null);
        TilesModel tilesModel = gson.fromJson(jsonString, TilesModel.class);
        // tileSpan and theme are stored as strings and parsed with Integer.parseInt. A non-numeric
        // value throws NumberFormatException here, which nothing in this method catches.
        if (tilesModel != null) {
            PlayerLayoutBinding2 playerLayoutBinding26 = binding;
            if (playerLayoutBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                playerLayoutBinding26 = null;
            }
            ((RecyclerView) playerLayoutBinding26.recycleGrid).setLayoutManager(new GridLayoutManager(getContext(), Integer.parseInt(tilesModel.getTileSpan())));

            // The grid spacing is INITIAL_INDEX, which is 0 dp, converted to pixels. For example,
            // 0 dp gives 0 px, so the decoration adds no gap between tiles.
            PlayerLayoutBinding2 playerLayoutBinding27 = binding;
            if (playerLayoutBinding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                playerLayoutBinding27 = null;
            }
            ((RecyclerView) playerLayoutBinding27.recycleGrid).addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), DateFormatUtils.dpToPx(this.context, INITIAL_INDEX)));
            PlayerLayoutBinding2 playerLayoutBinding28 = binding;
            if (playerLayoutBinding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                playerLayoutBinding28 = null;
            }
            ((RecyclerView) playerLayoutBinding28.recycleGrid).setHasFixedSize(true);
            // Stores the complete, unfiltered tile list under HOME_TILES, while only the filtered
            // list below reaches the adapter.
            SharedPreferences.Editor editor = this.appPrefs.edit();
            Gson gson2 = new Gson();
            String jsonString2 = gson2.toJson(tilesModel.getTiles());
            editor.putString("HOME_TILES", jsonString2).apply();
            // The tile theme is parsed from the configuration. This fragment is passed as the
            // OnTileClickListener, so taps land in onTileClick.
            TileAdapter tileAdapter = new TileAdapter(Integer.parseInt(tilesModel.getTheme()), this);
            this.tileAdapter = tileAdapter;

            PlayerLayoutBinding2 playerLayoutBinding29 = binding;
            if (playerLayoutBinding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                playerLayoutBinding29 = null;
            }
            ((RecyclerView) playerLayoutBinding29.recycleGrid).setAdapter(tileAdapter);
            TileAdapter adapter = this.tileAdapter;

            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                adapter = null;
            }
            // Only tiles kept by AppUtils.filterTiles are shown in the grid.
            adapter.differ.submitList(AppUtils.filterTiles(tilesModel.getTiles()));
        }
        CourseViewModel courseViewModel = this.courseViewModel;

        if (courseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            courseViewModel = null;
        }
        // Starts the category load, whose end this fragment learns about through
        // hideCategoryLoader.
        courseViewModel.fetchCategories();
        // Starts the slider load, with this fragment as the first argument. The stored list is
        // later shown by onLoadComplete.
        this.sliderRepository.fetchSliderData(this, false);
    }

    /**
     * Shows a short toast "No " followed by the last tapped tile's title in lower case. For
     * example, a title "Feed" gives "No feed".
     */
    public final void showNoTitleMessage() {
        FragmentActivity activity = getActivity();
        StringBuilder builder = CoreUtils.newBuilder("No ");
        String str = this.currentTileTitle;

        // This throws when no tile has been tapped yet, because currentTileTitle is only set in
        // onTileClick.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentTileTitle");
            str = null;
        }
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

        // Uses the host activity as the toast context.
        Toast.makeText(activity, builder.append(lowerCase).toString(), Toast.LENGTH_SHORT).show();
    }
}
