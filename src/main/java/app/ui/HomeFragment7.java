/*
 * Builds and runs the home screen: a greeting for the signed-in user, an image slider fed by
 * DashboardViewModel, and a two-column grid of ten shortcut tiles whose numeric codes
 * onGridItemClick turns into screen launches. onAttach supplies context7 and onCreate sets prefs
 * and the view models, and both run before onCreateView builds the views that depend on them.
 * onCreateView asks the dashboard model for slider data with this fragment as the receiver, and
 * onLoadComplete later fills whichever slider AppConfig selects. onResume rewrites the greeting
 * each time the screen returns. The feed and counselling callbacks either open their screen or
 * show a toast saying there is nothing to show.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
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
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.edudrive.exampur.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.alerts.AppConfig;
import app.callbacks.CounsellingView;
import app.callbacks.CourseCategoryView;
import app.callbacks.FallbackView;
import app.callbacks.FeedView;
import logging.Logger2;
import app.support.CoreUtils;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.GridAdapter2;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;
import app.util.UserSession;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the category, fallback, counselling and feed callback interfaces plus the grid click
 * listener, so this one instance can be passed to loaders and to GridAdapter2 as the receiver of
 * their results and clicks.
 */
public class HomeFragment7 extends BaseFragment implements CourseCategoryView, FallbackView, CounsellingView, FeedView, GridAdapter2.OnGridItemClickListener {

    /**
     * Slider items copied from dashboardViewModel4 in onLoadComplete; null until that callback has
     * run.
     */
    public List<SliderModel> sliderData;
    public SliderView sliderView;
    public CardSliderViewPager cardSlider;
    public TextView greetingText;
    public SharedPreferences prefs;
    /**
     * Host context captured in onAttach and set back to null in onDetach, so it is only usable
     * while the fragment is attached; onCreateView relies on it being set already.
     */
    public Context context7;
    public UserSession userSession;
    public View cardSliderLayout;
    public CourseViewModel courseViewModel;
    /**
     * These AppConfig values are read once, when the fragment object is constructed, so a config
     * change made later does not reach an instance that already exists.
     */
    public boolean useCardSlider = AppConfig.isCardSliderEnabled();
    public int sliderScrollSeconds = AppConfig.getSliderScrollTime();
    /**
     * The four filters are passed as the "filter" extra to CourseActivity by cases 36, 41, 49 and
     * 50 respectively.
     */
    public String primaryFilter = AppConfig.getPrimaryFilter();
    public String secondaryFilter = AppConfig.getSecondaryFilter();
    public String tertiaryFilter = AppConfig.getTertiaryFilter();
    public String quaternaryFilter = AppConfig.getQuaternaryFilter();
    public View rootView;
    public Resources resources;
    public RecyclerView gridRecycler;
    public FrameLayout featuredVideoContainer;
    /**
     * Decides whether action 1 opens ExampurStyleCourseActivity or CourseActivity.
     */
    public boolean useExampurStyle = AppConfig.isExampurStyleEnabled();
    public DashboardViewModel dashboardViewModel4;
    public SettingViewModel settingViewModel;
    public RelativeLayout languageHolder;
    public List<YoutubeApiResponseItem> youtubeApiList;
    /**
     * Each of these five values is written under NEW_COURSE_FILTER by cases 53, 54, 56, 57 and 59,
     * just before FolderCoursesActivity is started.
     */
    public String newCourseFilter1 = AppConfig.getNewCourseFilter1();
    public String newCourseFilter2 = AppConfig.getNewCourseFilter2();
    public String newCourseFilter3 = AppConfig.getNewCourseFilter3();
    public String newCourseFilter4 = AppConfig.getNewCourseFilter4();
    public String newCourseFilter5 = AppConfig.getNewCourseFilter5();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        context7 = context;
    }

    /**
     * homeTiles holds the ten tiles that are shown and saved; allTiles is the full catalogue it is
     * copied from.
     */
    public ArrayList<GridModel> homeTiles;
    public ArrayList<GridModel> allTiles;
    /**
     * Self reference set in onCreate and handed to fetchSliderData as the receiver of the load
     * result; it is the same object as this.
     */
    public HomeFragment7 homeFragment;

    /**
     * Builds every view, the greeting and the tile grid, then starts slider loading. It depends on
     * context7 from onAttach and on prefs and dashboardViewModel4 from onCreate, which the
     * fragment lifecycle runs first.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        resources = context7.getResources();
        userSession = new UserSession(context7);
        greetingText = rootView.findViewById(R.id.usernamemain);
        sliderView = rootView.findViewById(R.id.slider);
        cardSliderLayout = rootView.findViewById(R.id.card_slider_layout);
        cardSlider = cardSliderLayout.findViewById(R.id.card_slider);
        featuredVideoContainer = rootView.findViewById(R.id.featured_video_container);
        languageHolder = rootView.findViewById(R.id.language_holder);

        // Capitalises only the first letter and lowercases the rest, so "aBC dEF" becomes "Abc
        // def". The name is known to be non-empty here, so substring(0, 1) cannot go out of range.
        if (userSession.getName() != null && !userSession.getName().isEmpty() && userSession.getName().length() > 0) {
            String name = userSession.getName();
            String firstAlphabetOfNameInCaps = name.substring(0, 1).toUpperCase();
            String remainingAlphabets = name.substring(1).toLowerCase();
            String finalStringName = firstAlphabetOfNameInCaps + remainingAlphabets;
            String hello_ = resources.getString(R.string.hello_);
            // Html.fromHtml turns any markup in the name into styled text, and %s then uses its
            // plain string, so tags do not appear in the greeting.
            String greetingStrings = String.format("%s, %s!", hello_, Html.fromHtml(finalStringName));
            greetingText.setText(greetingStrings);
        } else {
            String hello = resources.getString(R.string.hello_blank);
            greetingText.setText(hello);
        }
        // The language row is hidden, although it still gets a click listener further down.
        languageHolder.setVisibility(View.GONE);
        homeTiles = new ArrayList<>();
        allTiles = new ArrayList<>();
        // This is the full catalogue of 55 tiles. Each tile's final number lines up with a case in
        // onGridItemClick; for example, 13 on Job Alerts opens JobAlertActivity. A code can appear
        // on more than one tile, as 16 does for both Paid Courses and Books.
        allTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        allTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        allTiles.add(new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        allTiles.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        allTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        allTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        allTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        allTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        allTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        allTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        allTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        allTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        allTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        allTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        allTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        allTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        allTiles.add(new GridModel("Store", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        allTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        allTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        allTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        allTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        allTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        allTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        allTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        allTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        allTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        allTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        allTiles.add(new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        allTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        allTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        allTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        allTiles.add(new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        // These four blank-titled tiles carry codes 36, 41, 49 and 50, which open CourseActivity
        // with the primary to quaternary filters.
        allTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        allTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        allTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        allTiles.add(new GridModel("Affiliate Store", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        allTiles.add(new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        allTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        allTiles.add(new GridModel("Posts", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        allTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        allTiles.add(new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        allTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        allTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        allTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        allTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        allTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        allTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        allTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        allTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));

        // homeTiles starts as a copy of all 55 entries so the set() calls below can overwrite by
        // index. The list must hold at least ten items, or set(9, ...) throws
        // IndexOutOfBoundsException.
        homeTiles.addAll(allTiles);
        
        featuredVideoContainer.setVisibility(View.GONE);
        // Positions 0 to 9 are all replaced, each exactly once despite the out-of-order calls. The
        // shown grid therefore reads Courses, Embeds, Test Series, Live Events, Store, Docs &
        // Ebooks, Affiliate Store, Links, Sessions, Posts, whatever the order of allTiles.
        homeTiles.set(1, new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
        homeTiles.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        homeTiles.set(4, new GridModel("Store", R.drawable.ic_books, R.drawable.only_books, 0, 19)); 
        homeTiles.set(3, new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.zoom_classes, 0, 30));
        homeTiles.set(5, new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        
        homeTiles.set(6, new GridModel("Affiliate Store", R.drawable.ic_external_book, R.drawable.external_books_bg, 0, 39));
        homeTiles.set(7, new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        homeTiles.set(9, new GridModel("Posts", R.drawable.ic_feed, R.drawable.feed, 0, 43));
        
        homeTiles.set(8, new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        
        homeTiles.set(0, new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));

        // Ensure only 10 items are shown
        while (homeTiles.size() > 10) {
            // Starting from 55 entries, this removes index 10 forty-five times, with the tail
            // shifting left after each removal, and leaves exactly the ten overwritten tiles.
            homeTiles.remove(10);
        }

        gridRecycler = rootView.findViewById(R.id.recyclegrid);
        // Set the layout manager to use a grid
        gridRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // Add spacing between the grid items
        int spacing = DateFormatUtils.dpToPx(context7, 0);
        gridRecycler.addItemDecoration(new GridSpacingDecoration(2, spacing));
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        gridRecycler.setHasFixedSize(true);
        // prefs comes from onCreate, which always runs before this point. The ten visible tiles
        // are stored as JSON under HOME_TILES each time the view is built.
        prefs.edit().putString("HOME_TILES", new Gson().toJson(homeTiles)).apply();
        // Passing this as the listener routes tile taps to onGridItemClick.
        GridAdapter2 gridAdapter = new GridAdapter2(getContext(), homeTiles, this);
        gridRecycler.setAdapter(gridAdapter);

        RecyclerView featuredRecycler = rootView.findViewById(R.id.featuredvideorecyle);
        
        // Loading starts here and finishes in onLoadComplete, which reads the result back from the
        // same view model.
        dashboardViewModel4.fetchSliderData(homeFragment, false);

        languageHolder.setOnClickListener(new ClickDispatcher(this, 9));

        return rootView;
    }

    /**
     * From here on context7 is null, so the code that uses it, such as case 23 and showFeeds, only
     * works while the fragment is attached.
     */
    @Override
    public void onDetach() {
        context7 = null;
        super.onDetach();
    }

   /**
    * Picks one of two slider widgets from useCardSlider, shows that one and hides the other, then
    * binds the loaded items to it.
    */
   @Override
   public void onLoadComplete() {
        sliderData = dashboardViewModel4.getSliderData();
        // Visibility is set before the null check, so the configured slider is shown even when no
        // data arrived; it simply stays empty.
        sliderView.setVisibility(useCardSlider ?View.GONE:View.VISIBLE);
        cardSliderLayout.setVisibility(useCardSlider ? View.VISIBLE : View.GONE);

        if (sliderData != null) {
            if (useCardSlider) {
                // The card slider needs only an adapter. The auto-image slider in the other branch
                // also needs its indicator, animation and timing settings.
                SliderAdapter2 cardSliderAdapter = new SliderAdapter2(sliderData);
                cardSlider.setAdapter(cardSliderAdapter);
            } else {
                SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), sliderData, false);
                sliderView.setSliderAdapter(sliderAdapter);
                sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                sliderView.setAutoCycleDirection(2);
                sliderView.setIndicatorSelectedColor(Color.WHITE);
                sliderView.setIndicatorUnselectedColor(Color.GRAY);
                // The scroll interval comes from AppConfig.getSliderScrollTime(), read when the
                // fragment was constructed. startAutoCycle is called after all the settings are in
                // place.
                sliderView.setScrollTimeInSec(sliderScrollSeconds);
                sliderView.startAutoCycle();
            }
        }
    }

    /**
     * Runs each time the screen comes back to the foreground, after the view already exists, so
     * the greeting written here replaces the one set in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clears SELECTED_STUDYPASS on every resume. This goes through the sharedPreferences
        // field, not prefs.
        CoreUtils.removePreference(sharedPreferences, "SELECTED_STUDYPASS");
        if (userSession.getName() != null && !userSession.getName().isEmpty() && userSession.getName().length() > 0) {
            // welcome_string is formatted with the hello_ text and the name in title case from
            // AppUtils.toTitleCase. Its format must therefore accept two string arguments.
            String format = String.format(AppUtils.getAppString(R.string.welcome_string), resources.getString(R.string.hello_), AppUtils.toTitleCase(userSession.getName()));
            greetingText.setText(format);
        } else {
            String hello = resources.getString(R.string.hello_blank);
            greetingText.setText(hello);
        }
    }

    /**
     * Loads the stored YouTube API list from prefs and logs one line for each entry, without the
     * key values.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token's getType supplies the full generic List type that Gson needs to build typed
        // elements; a plain class literal would lose the element type.
        Type youtubeApiTokenList = new YoutubeResponseListToken().getType();
        youtubeApiList = new ArrayList<YoutubeApiResponseItem>();
        // With no stored value, getString returns null and Gson returns null for null input. The
        // check below then swaps in an empty list, so youtubeApiList is never null afterwards.
        youtubeApiList = new Gson().fromJson(prefs.getString("YOUTUBE_API_LIST", null), youtubeApiTokenList);
        if (youtubeApiList == null) {
            youtubeApiList = new ArrayList<YoutubeApiResponseItem>();
        }
        Logger2.log("API List");
        // For three stored entries this logs "API key #0", "API key #1" and "API key #2".
        for (int i = 0; i < youtubeApiList.size(); i++) {
            // The key itself is kept out of the log
            Logger2.log("API key #" + i);
        }

    }

    /**
     * Maps a tile's action code to a screen launch, sometimes with extras. Codes that have no
     * case, such as 29, 38 or 47, fall to the default and do nothing.
     */
    @Override
    public void onGridItemClick(int action) {
        switch (action) {
            case 1: // Paid Courses
                // The flag was read from AppConfig when the fragment was constructed.
                if (useExampurStyle) {
                    startActivity(new Intent(getContext(), ExampurStyleCourseActivity.class));
                } else {
                    startActivity(new Intent(getContext(), CourseActivity.class));
                }
                break;
            case 2: // Free Classes
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                break;
            case 3: // Embeds
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                break;
            case 4: // Test Series
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                break;
            case 5: // Study Material
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                break;
            case 6: // Current Affairs
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                break;
            case 7: // Daily Quiz
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                break;
            case 8: // Quiz Test Series
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                break;
            // Codes 9 and 31 fall through to the same screen.
            case 9: // My TimeTable
            case 31: // Time Table
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                break;
            case 10: // Blogs
                startActivity(new Intent(getContext(), BlogActivity.class));
                break;
            case 11: // Previous Year
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                break;
            case 12: // Books
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                break;
            case 13: // Job Alerts
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                break;
            case 14: // Discussion
                // i is declared under case 14 but its scope is the whole switch, which is why case
                // 27 assigns to it without declaring it again.
                Intent i = new Intent(getContext(), DoubtActivity.class);
                i.putExtra("isMyDoubt", false);
                startActivity(i);
                break;
            case 15: // Notes
                startActivity(new Intent(getContext(), NoteActivity.class));
                break;
            // Code 16 belongs to two catalogue tiles, "Paid Courses" and "Books", and both land
            // here.
            case 16: // Paid Courses 2
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                break;
            case 17: // E-Books
                Intent eBooksIntent = new Intent(getContext(), StudyMaterialActivity.class);
                eBooksIntent.putExtra("isEBook", true);
                startActivity(eBooksIntent);
                break;
            case 18: // QR Code
                startActivity(new Intent(getContext(), QRScannerActivity.class));
                break;
            case 19: // Only-Books
                // The three flags distinguish this books-only launch of StudyMaterialActivity from
                // case 37, which sets categorizedBook true and onlyBook false, and from case 17,
                // which sets isEBook.
                Intent bookIntent = new Intent(getContext(), StudyMaterialActivity.class);
                bookIntent.putExtra("isBook", true);
                bookIntent.putExtra("categorizedBook", false);
                bookIntent.putExtra("onlyBook", true);
                startActivity(bookIntent);
                break;
            case 20: // Previous Year
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                break;
            case 21: // Syllabus
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                break;
            case 22: // Mock Test PDF
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                break;
            case 23: // Telegram Group
                AppUtils.openTelegram("", context7);
                break;
            case 24: // Pen Drive Courses
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                break;
            case 25: // Google Drive Courses
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                break;
            case 26: // Teachers
                startActivity(new Intent(getContext(), TeachersActivity.class));
                break;
            case 27: // CTET
                // Same TestSeriesActivity as case 4, but with the CTET extra set to true.
                i = new Intent(getContext(), TestSeriesActivity.class);
                i.putExtra("CTET", true);
                startActivity(i);
                break;
            case 28: // Timetable
                startActivity(new Intent(getContext(), TableActivity.class));
                break;
            case 30: // Live Events
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                break;
            case 32: // Paid Free Course
                Intent paidFreeIntent = new Intent(getContext(), CourseActivity.class);
                paidFreeIntent.putExtra("is_paid_free_course", true);
                startActivity(paidFreeIntent);
                break;
            case 33: // Audio Home
                startActivity(new Intent(getContext(), AudioActivity.class));
                break;
            case 34: // Home Telegram
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
                break;
            case 35: // PDF Notes Dynamic
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                break;
            case 36: // Live Batch
                // Cases 36, 41, 49 and 50 differ only in which configured filter they pass as the
                // "filter" extra.
                Intent liveBatchIntent = new Intent(getContext(), CourseActivity.class);
                liveBatchIntent.putExtra("filter", primaryFilter);
                startActivity(liveBatchIntent);
                break;
            case 37: // Categorized Books
                Intent liveBatchIntent1 = new Intent(getContext(), StudyMaterialActivity.class);
                liveBatchIntent1.putExtra("isBook", true);
                liveBatchIntent1.putExtra("categorizedBook", true);
                liveBatchIntent1.putExtra("onlyBook", false);
                startActivity(liveBatchIntent1);
                break;
            case 39: // External Books
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                break;
            case 40: // Quick Links
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                break;
            case 41: // Live Batch 2
                Intent liveBatchIntent2 = new Intent(getContext(), CourseActivity.class);
                liveBatchIntent2.putExtra("filter", secondaryFilter);
                startActivity(liveBatchIntent2);
                break;
            case 42: // Current Affairs Byte
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                break;
            case 43: // Feed
                startActivity(new Intent(getContext(), FeedActivity.class));
                break;
            case 44: // Offline Center
                startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                break;
            case 45: // Counselling
                startActivity(new Intent(getContext(), CounsellingActivity.class));
                break;
            case 46: // Redirect
                Intent redirectIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                redirectIntent.putExtra("url", "");
                startActivity(redirectIntent);
                break;
            case 48: // Special Class
                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                break;
            case 49: // Live Batch 3
                Intent liveBatchIntent3 = new Intent(getContext(), CourseActivity.class);
                liveBatchIntent3.putExtra("filter", tertiaryFilter);
                startActivity(liveBatchIntent3);
                break;
            case 50: // Live Batch 4
                Intent liveBatchIntent4 = new Intent(getContext(), CourseActivity.class);
                liveBatchIntent4.putExtra("filter", quaternaryFilter);
                startActivity(liveBatchIntent4);
                break;
            case 51: // Video Doubts
                startActivity(new Intent(getContext(), VideoDoubtActivity.class));
                break;
            case 52: // Folder Courses
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 53: // Live Batch 1 (Folder Level)
                // The filter is saved before the launch. apply() updates the in-memory preferences
                // at once and writes to disk in the background, so a read made later in the same
                // process sees the new value.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", newCourseFilter1).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 54: // Live Batch 2 (Folder Level)
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", newCourseFilter2).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 55: // New Blog
                startActivity(new Intent(getContext(), NewBlogActivity.class));
                break;
            case 56: // Live Batch 3 (Folder Level)
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", newCourseFilter3).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 57: // Live Batch 4 (Folder Level)
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", newCourseFilter4).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 58: // Folder Level Courses
                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                break;
            case 59: // Live Batch 5 (Folder Level)
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", newCourseFilter5).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 60: // Shorts
                startActivity(new Intent(getContext(), ShortsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showCategories2(List<CourseCategoryItem> items) {

    }

    /**
     * Casts the host to MainActivity, so this fragment must be hosted by MainActivity and still
     * attached; otherwise the cast fails or getActivity() returns null.
     */
    @Override
    public void hideCategoryLoader() {
        ((MainActivity) getActivity()).hideLoader();
    }

    /**
     * Opens FeedActivity only when the list has items; otherwise it shows the "No posts" toast.
     */
    @Override
    public void showFeeds(List<FeedDataModel> feedDataModelList) {
        if (AppUtils.isListEmpty(feedDataModelList)) {
            showNoDataToast("Posts");
        } else {
            startActivity(new Intent(context7, FeedActivity.class));
        }
    }

    @Override
    public void showFeed(FeedDataModel feedDataModel) {

    }

    /**
     * Runs before onCreateView and sets up what it needs: prefs, the homeFragment self reference
     * and dashboardViewModel4.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = AppUtils.getPrefs(requireActivity());
        youtubeApiList = new ArrayList<YoutubeApiResponseItem>();
        homeFragment = this;
        // ViewModelProvider(this) scopes each model to this fragment, so the same instances are
        // returned after a configuration change.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel4 = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        // Category loading starts as soon as the fragment is created, before any view exists.
        courseViewModel.fetchCategories();
    }

    /**
     * Opens CounsellingActivity only when sessions exist; otherwise it shows the "No sessions"
     * toast.
     */
    @Override
    public void showCounsellingData(List<CounsellingDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Sessions");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * The type is lowercased and appended to "No ", so "Posts" gives "No posts" and "Sessions"
     * gives "No sessions". It needs a non-null type, since toLowerCase is called on it.
     */
    public void showNoDataToast(String type) {
        Toast.makeText(getActivity(), CoreUtils.newBuilder("No ").append(type.toLowerCase()).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {

        // Only delegates to the superclass. context7 is cleared later, in onDetach, which the
        // lifecycle runs after onDestroy.
        super.onDestroy();
    }
}
