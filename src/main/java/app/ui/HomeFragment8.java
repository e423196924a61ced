/*
 * Builds a home screen from a greeting, a promo slider, course sections, an instructor list and a
 * special-class carousel. onCreate starts the course, category, instructor and slider fetches on
 * three view models, passing this fragment as the callback. onCreateView binds the views and
 * renders whatever is already cached: the slider from SharedPreferences, and courses and
 * instructors from the view models. Courses are drawn only together with a category list, so
 * showFeaturedCourses parks them in pendingCourses until showCategories2 delivers categories. Once
 * the view exists, a stored list of YouTube API keys is read and a random key runs a channel
 * search; a key that succeeds is copied into YoutubeConfig.apiKey.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.alerts.AppConfig;
import app.callbacks.CourseCategoryView;
import app.callbacks.CourseView2;
import app.callbacks.ErrorView;
import app.callbacks.FallbackView;
import app.callbacks.InstructorView;
import app.callbacks.LiveView;
import app.network.ApiClient;
import app.ui.adapter.HorizontalSectionAdapter;
import app.ui.adapter.InstructorAdapter;
import app.ui.adapter.LiveVideoAdapter3;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.util.AppUtils;
import app.util.UserSession;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger2;
import youtube.YoutubeConfig;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.edudrive.exampur.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class HomeFragment8 extends BaseFragment implements CourseCategoryView, CourseView2, InstructorView, LiveView, ErrorView, FallbackView {

    /**
     * Fixed when the fragment is constructed: true shows the card-style slider, false the
     * auto-cycling SliderView, and onLoadComplete hides whichever one is not chosen.
     */
    public final boolean isLargeScreen = AppConfig.isCardTypeSlider();

    public Resources resources;
    public TextView instructorsLabel, specialClassesLabel, greetingText;
    public RecyclerView courseRecycler, specialClassesRecycler, instructorRecycler;
    public SliderView sliderView;

    public View cardSliderLayout;
    public CardSliderViewPager cardSlider;

    public SharedPreferences prefs;
    public app.ui.adapter.HorizontalSectionAdapter courseAdapter;
    public CourseViewModel courseViewModel;
    public app.ui.adapter.InstructorAdapter instructorAdapter;
    public DashboardViewModel dashboardViewModel5;
    public SpecialClassViewModel specialClassViewModel;
    public Type sliderListType;
    public List<SliderModel> sliderList;
    public List<CourseCategoryItem> categoryList;
    /**
     * Courses that arrived while no category list was available; showCategories2 renders them once
     * categories come in.
     */
    private List<CourseModel> pendingCourses;
    /**
     * Candidate YouTube API keys, parsed from the YOUTUBE_API_LIST preference in onViewCreated and
     * replaced by an empty list when nothing is stored.
     */
    public List<YoutubeApiResponseItem> youtubeApiList;
    /**
     * The response callback reads this field, not a captured copy, so it always holds the key
     * picked most recently, even when a retry has already replaced it.
     */
    public String currentApiKey = "";
    public String channelId = "YOUR_YOUTUBE_CHANNEL_ID";

    /**
     * Set in onAttach and cleared in onDetach; onCreateView builds resources, UserSession and the
     * Dialog from it, so it must be non-null there.
     */
    public Context context10;
    public View rootView;
    public Dialog dialog;
    public UserSession userSession;

    /**
     * Alias of this, assigned in onCreate and handed to each LiveVideoAdapter3.
     */
    public HomeFragment8 self;
    private Handler handler = new Handler();

    /**
     * Does nothing when youtubeApiList is null or empty; otherwise it runs one channel search with
     * a randomly chosen key and, on an error status, reports that key and tries again.
     */
    public final void loadYoultubeChannelVideos() {

        if (youtubeApiList != null && !youtubeApiList.isEmpty()) {
            // Index drawn uniformly from the list, e.g. a size of 3 gives 0, 1 or 2.
            int apiPos = new Random().nextInt(youtubeApiList.size());
            if(youtubeApiList != null) {
                currentApiKey = youtubeApiList.get(apiPos).getAPIKEY();
                Logger2.log("currApi:" + apiPos);
            }
            ApiClient.getInstance().getApi().searchYoutubeVideos("snippet,id", currentApiKey, channelId, "date", 20).enqueue(new Callback<YoutubeDataApiModel>() {
                @Override
                public void onResponse(Call<YoutubeDataApiModel> call, Response<YoutubeDataApiModel> response) {
                    String requestUrl = response.raw().request().url().toString();
                    if(response.isSuccessful()) {
                        YoutubeConfig.apiKey = currentApiKey;
                    } else {
                        int errorCode = response.raw().code();
                        // Only statuses of 400 and above lead to a retry; other unsuccessful codes
                        // end the attempt without changing YoutubeConfig.apiKey.
                        if (errorCode >= 400) {
                            Logger2.log("onResponse: " + errorCode + ". Trying again");
                            dashboardViewModel5.postYoutubeQuota(currentApiKey, "0");
                            // The recursive call re-reads youtubeApiList and draws a new random
                            // index, so each retry may use a different key.
                            loadYoultubeChannelVideos();
                        }
                    }
                }

                @Override
                public void onFailure(Call<YoutubeDataApiModel> call, Throwable t) {

                }
            });

        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept until onDetach so that onCreateView, which runs after attach, can use it.
        this.context10 = context;
    }

    @Override
    public final void onDetach() {
        // Cleared before the superclass detaches, so the fragment holds no reference to a context
        // it is no longer attached to.
        this.context10 = null;
        super.onDetach();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, which reads YOUTUBE_API_LIST from these prefs.
        prefs = AppUtils.getPrefs(requireActivity());
        youtubeApiList = new ArrayList<>();

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel5 = new ViewModelProvider(this).get(DashboardViewModel.class);
        specialClassViewModel = new ViewModelProvider(this).get(SpecialClassViewModel.class);
        // These requests start before onCreateView has bound any view, which is why
        // showCategories2 checks courseRecycler before drawing.
        courseViewModel.fetchAllCourses(this);
        courseViewModel.fetchCategories(this);
        dashboardViewModel5.getInstructors(this, 0);
        self = this;
        dashboardViewModel5.fetchSliderData(this, false);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_new, container, false);
        resources = context10.getResources();
        SettingViewModel settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        // Must be assigned before onLoadComplete runs further down, because that method parses
        // SLIDER_LIST with this type.
        sliderListType = new SliderListType().getType();

        userSession = new UserSession(context10);
        View root = rootView;

        dialog = new Dialog(context10);

        this.instructorsLabel = root.findViewById(R.id.instructors);
        this.specialClassesLabel = root.findViewById(R.id.special_classes);
        this.courseRecycler = root.findViewById(R.id.courses_recycler);
        instructorRecycler = root.findViewById(R.id.instructor_recycler);
        greetingText = rootView.findViewById(R.id.usernamemain);

        sliderView = rootView.findViewById(R.id.slider);

        cardSliderLayout = rootView.findViewById(R.id.card_slider_layout);
        cardSlider = cardSliderLayout.findViewById(R.id.card_slider);

        if (userSession.getUserName() != null && !userSession.getUserName().isEmpty() && userSession.getUserName().length() > 0) {
            String username = userSession.getUserName();
            // Capitalizes only the first letter and lowercases the rest, e.g. "aNNa" becomes
            // "Anna"; %s formatting keeps only the characters of the Spanned returned by
            // Html.fromHtml.
            username = username.substring(0, 1).toUpperCase() + username.substring(1).toLowerCase();
            greetingText.setText(String.format(
                    "%s, %s!", resources.getString(R.string.hello_), Html.fromHtml(username)
            ));
        } else {
            greetingText.setText(resources.getString(R.string.hello_blank));
        }

        // Check if slider data is available in SharedPreferences and populate it
        onLoadComplete();

        // Show featured courses
        List<CourseModel> cachedCourseList = courseViewModel.getAllCourse();
        // Draws the view model's cached list at once; if no category list is known yet, the
        // courses are parked in pendingCourses instead.
        showFeaturedCourses(cachedCourseList);

        // Show instructors
        List<InstructorDataItem> cachedInstructorList = dashboardViewModel5.getAllInstructors();
        showInstructors(cachedInstructorList);

        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retrieve saved YoutubeApiResponseItem list from SharedPreferences
        Type youtubeApiListType = new YoutubeApiListType().getType();
        youtubeApiList = new ArrayList<>();
        // A missing preference gives a null string, for which Gson returns null; the check below
        // swaps that for an empty list.
        youtubeApiList = new Gson().fromJson(prefs.getString("YOUTUBE_API_LIST", null), youtubeApiListType);

        if (youtubeApiList == null) {
            youtubeApiList = new ArrayList<>();
        }
        Logger2.log("API List");
        // Logs only the indices of the keys, not the keys themselves.
        for (int i = 0; i < youtubeApiList.size(); i++) {
            Logger2.log(String.valueOf(i));
        }

        // Depends on onCreate having created dashboardViewModel5, which the error path uses.
        loadYoultubeChannelVideos();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (userSession.getUserName() != null && !userSession.getUserName().isEmpty() && userSession.getUserName().length() > 0) {
            // Rebuilt on every resume with a different pattern from onCreateView: the greeting, a
            // space, the capitalized name and " !", without HTML conversion, so this text replaces
            // the one set at creation.
            greetingText.setText(String.format(
                    "%s %s%s !",
                    resources.getString(R.string.hello_),
                    userSession.getUserName().substring(0, 1).toUpperCase(),
                    userSession.getUserName().substring(1).toLowerCase())
            );
        } else {
            greetingText.setText(resources.getString(R.string.hello_blank));
        }
    }

    public final void hideSpecialClasses() {
        // Looked up again on each call; specialClassesLabel was bound in onCreateView, so rootView
        // must exist.
        specialClassesRecycler = rootView.findViewById(R.id.special_classes_recycler);
        specialClassesRecycler.setVisibility(View.GONE);
        specialClassesLabel.setVisibility(View.GONE);
    }

    @Override
    public final void showUpcomingLive(UpcomingLiveModel upcomingLiveVideoList) {
        // The section is hidden only when both lists are empty; the adapter lists upcoming videos
        // first, then live ones.
        boolean empty = upcomingLiveVideoList.getLive().isEmpty() && upcomingLiveVideoList.getUpcoming().isEmpty();
        if(empty) {
            hideSpecialClasses();
        } else {
            specialClassesRecycler = rootView.findViewById(R.id.special_classes_recycler);
            specialClassesRecycler.setVisibility(View.VISIBLE);
            specialClassesLabel.setVisibility(View.VISIBLE);
            specialClassesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(specialClassesRecycler);

            ArrayList<LiveVideoModel> allVideos = new ArrayList<>();
            allVideos.addAll(upcomingLiveVideoList.getUpcoming());
            allVideos.addAll(upcomingLiveVideoList.getLive());

            LiveVideoAdapter3 specialClassAdapter = new LiveVideoAdapter3(getContext(), allVideos, dialog, true, self);
            specialClassesRecycler.setAdapter(specialClassAdapter);
        }
    }

    @Override
    public final void showRecordedLive(LiveUpcomingRecordedModel userVideos) {
        // Hidden only when all three lists are empty; recorded videos follow upcoming and live
        // ones in the carousel.
        boolean empty = userVideos.getLive().isEmpty() && userVideos.getUpcoming().isEmpty() && userVideos.getRecorded().isEmpty();
        if(empty) {
            hideSpecialClasses();
        } else {
            specialClassesRecycler = rootView.findViewById(R.id.special_classes_recycler);
            specialClassesRecycler.setVisibility(View.VISIBLE);
            specialClassesLabel.setVisibility(View.VISIBLE);
            specialClassesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(specialClassesRecycler);

            ArrayList<LiveVideoModel> allVideos = new ArrayList<>();
            allVideos.addAll(userVideos.getUpcoming());
            allVideos.addAll(userVideos.getLive());
            allVideos.addAll(userVideos.getRecorded());

            LiveVideoAdapter3 specialClassAdapter = new LiveVideoAdapter3(getContext(), allVideos, dialog, true, self);
            specialClassesRecycler.setAdapter(specialClassAdapter);

        }
    }

    @Override
    public final void setLiveLoading(boolean loading) {
      specialClassesRecycler = rootView.findViewById(R.id.special_classes_recycler);
      // Hides the section while loading and shows it afterwards, whether or not it has items.
      if(loading) {
          specialClassesRecycler.setVisibility(View.GONE);
          specialClassesLabel.setVisibility(View.GONE);
      } else {
          specialClassesRecycler.setVisibility(View.VISIBLE);
          specialClassesLabel.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public final void onLoadComplete() {

        // Reads SLIDER_LIST from preferences; with no stored value sliderList becomes null and
        // neither slider gets an adapter.
        String sliderListString = prefs.getString("SLIDER_LIST", null);
        sliderList = new Gson().fromJson(sliderListString, sliderListType);
        // Visibility is set before the null check, so the slider that is not chosen is hidden even
        // when there is no data.
        sliderView.setVisibility(isLargeScreen ? View.GONE : View.VISIBLE);
        cardSliderLayout.setVisibility(isLargeScreen ? View.VISIBLE : View.GONE);

        if(sliderList != null) {
            if(isLargeScreen) {
                SliderAdapter2 adapter = new SliderAdapter2(sliderList);
                cardSlider.setAdapter(adapter);
            } else {
                SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), sliderList, false);
                sliderView.setSliderAdapter(sliderAdapter);
                sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                sliderView.setAutoCycleDirection(2);
                sliderView.setIndicatorSelectedColor(Color.WHITE);
                sliderView.setIndicatorUnselectedColor(Color.GRAY);
                // Together with startAutoCycle, this advances the slide every 10 seconds.
                sliderView.setScrollTimeInSec(10);
                sliderView.startAutoCycle();
            }
        }
    }

    @Override
    public final void showCategories2(List<CourseCategoryItem> courses) {
        // Only a non-empty list replaces categoryList; a null or empty one keeps any earlier
        // categories and just dismisses the activity's loading indicator.
        if(courses != null && !courses.isEmpty()) {
            categoryList = courses;
            // courseRecycler is assigned only in onCreateView, so parked courses are replayed only
            // after the view has been bound.
            if (pendingCourses != null && courseRecycler != null) {
                showFeaturedCourses(pendingCourses);
            }
        } else {
            ((MainActivity) getActivity()).dismissLoading();
        }
    }

    @Override
    public final void showCourses2(List<CourseModel> courses) {

    }

    @Override
    public final void showFeaturedCourses(List<CourseModel> courses) {
        if(courses != null && !courses.isEmpty()) {
            if(categoryList == null) {
                // Falls back to the ALL_CATEGORIES_LIST preference when no callback has delivered
                // categories yet.
                this.categoryList = new Gson().fromJson(prefs.getString("ALL_CATEGORIES_LIST", ""), new CategoryListType().getType());
            }
            if(this.categoryList == null) {
                // Parked until showCategories2 supplies categories; a later call overwrites the
                // parked list with the newer courses.
                pendingCourses = courses;
                return;
            }
            Logger2.log("Set Courses: %s", courses.size());
            // The adapter takes the categories and courses together, so a section cannot be drawn
            // from courses alone; a new adapter is built on every call.
            courseAdapter = new app.ui.adapter.HorizontalSectionAdapter(getContext(), categoryList, courses, this, this, this);
            courseRecycler.setVisibility(View.VISIBLE);
            courseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            courseRecycler.setHasFixedSize(true);
            courseRecycler.setAdapter(courseAdapter);
        } else {
            // Null or empty input hides the course list; courseRecycler must already be bound.
            courseRecycler.setVisibility(View.GONE);
        }

    }

    @Override
    public final void showError(String cat) {
        // requireActivity throws when the fragment is detached, and the cast assumes MainActivity
        // hosts it.
        MainActivity activity = (MainActivity) requireActivity();
        Objects.requireNonNull(activity);
        // Opens CourseActivity with the given string in the "category" extra.
        Intent intent = new Intent(activity, CourseActivity.class);
        intent.putExtra("category", cat);
        activity.startActivity(intent);
    }

    @Override
    public final void hideLoader() {
        ((MainActivity) getActivity()).dismissLoading();
    }

    @Override
    public final void showInstructors(List<InstructorDataItem> instructors) {
        // A null or empty list hides both the instructor list and its label.
        if(instructors == null || instructors.isEmpty()) {
            instructorRecycler.setVisibility(View.GONE);
            instructorsLabel.setVisibility(View.GONE);
            return;
        }
        Logger2.log("Set Instructors: %s", instructors.size());
        instructorRecycler.setVisibility(View.VISIBLE);
        instructorsLabel.setVisibility(View.VISIBLE);
        instructorRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        instructorRecycler.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready instead of rebinding them.
        instructorRecycler.setItemViewCacheSize(20);
        instructorAdapter = new app.ui.adapter.InstructorAdapter(getContext(), false);
        instructorAdapter.addInstructors(instructors);
        instructorRecycler.setAdapter(instructorAdapter);
    }

    @Override
    public final void showRecord(AllRecordModel recordModel) {
        // Stores the chosen recording on the special-class view model.
        specialClassViewModel.setSelectedRecordVideo(recordModel);
    }


    @Override
    public final void showCourse2(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public final void showNoData() {
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
