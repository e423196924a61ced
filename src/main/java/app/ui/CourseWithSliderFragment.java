/*
 * Builds a course screen that stacks a promo slider, an optional testimonials carousel and a set
 * of course tabs inside one scroll view. The constructor reads display flags from AppConfig once;
 * onCreateView inflates the layout and wraps its child views in a HomeSectionBinding, and every
 * later method reaches views only through that binding. onViewCreated fills the slider from
 * homeViewModel, requests testimonials and fresh slider data with this fragment as the callback,
 * and seeds tabList. showCategories2 then appends exam categories to tabList and rebuilds the tabs
 * through setupTabs, which turns each title into a child fragment via createTabFragment.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.alerts.AppConfig;
import app.binding.CardSliderBinding;
import app.binding.HomeSectionBinding;
import app.callbacks.CourseCategoryView;
import app.callbacks.FallbackView;
import app.callbacks.TestimonialView;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.ui.adapter.TestimonialsAdapter2;
import app.util.AppUtils;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import logging.Logger2;
import pager.TabPagerAdapter;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CourseWithSliderFragment extends BaseFragment implements FallbackView, CourseCategoryView, TestimonialView {

    /**
     * Flags are fixed when the fragment is constructed, so a configuration change only takes
     * effect for fragments created afterwards.
     */
    public final boolean hasTestimonials;
    public final boolean useSliderAdapter;
    public TabPagerAdapter pagerAdapter;
    /**
     * True when the configuration has not been updated yet; otherwise true only when
     * ENABLE_TRENDING is exactly "1", so "0", "true" or null all give false.
     */
    public final boolean trendingEnabled;
    public final boolean doubtsEnabled;
    /**
     * Ordered tab titles; it is created in onViewCreated, so showCategories2 and setupTabs must
     * not run before that or they would dereference null.
     */
    public ArrayList tabList;
    public CourseViewModel courseViewModel;
    /**
     * Last slider data read from homeViewModel; onLoadComplete replaces it on every call.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Assigned in onCreateView; all view access in this class goes through it.
     */
    public HomeSectionBinding binding;

    public CourseWithSliderFragment() {
        AppConfig appConfig = AppConfig.instance;
        hasTestimonials = AppConfig.isShowTestimonials();
        useSliderAdapter = AppConfig.isCardTypeSlider();
        trendingEnabled = appConfig.isConfigurationUpdated() ? "1".equals(appConfig.getConfiguration().getBasic().getENABLE_TRENDING()) : true;
        doubtsEnabled = AppConfig.isTelegramTabEnabled();
    }

    // Fills either the card slider or the image slider, depending on the configured slider type.
    @Override
    public final void onLoadComplete() {
        // Reads whatever slider data homeViewModel currently holds, so the first call from
        // onViewCreated may find none and simply leave the sliders empty.
        List<SliderModel> sliderData = homeViewModel.getSliderData();
        sliderList = sliderData;
        // Visibility is switched before the empty check, so even with no slides the right
        // container is shown and the other hidden; 0 and 8 are View.VISIBLE and View.GONE.
        HomeSectionBinding binding = this.binding;
        ((CardView) binding.firstText).setVisibility((useSliderAdapter ? 8 : 0));
        HomeSectionBinding binding1 = this.binding;
        ((CardSliderBinding) binding1.middleLayout).getRoot().setVisibility((useSliderAdapter ? 0 : 8));
        List<? extends SliderModel> sliders = sliderList;
        // With no slides nothing is bound, keeping any adapter that an earlier call attached.
        if (AppUtils.isListEmpty(sliders)) {
            return;
        }
        if (useSliderAdapter) {
            List<? extends SliderModel> sliders1 = sliderList;
            // Card-slider mode: a fresh SliderAdapter2 replaces any previous adapter each time
            // data arrives.
            SliderAdapter2 sliderAdapter2 = new SliderAdapter2(sliders1);
            HomeSectionBinding binding3 = this.binding;
            ((CardSliderBinding) binding3.middleLayout).cardSlider.setAdapter(sliderAdapter2);
        } else {
            // getActivity can be null once the fragment is detached; the value is passed to
            // SliderAdapter as is.
            FragmentActivity requireActivity = getActivity();
            List<? extends SliderModel> sliders1 = sliderList;
            SliderAdapter sliderAdapter = new SliderAdapter(requireActivity, (List) sliders1, false);
            HomeSectionBinding binding3 = this.binding;
            ((SliderView) binding3.fourthText).setSliderAdapter(sliderAdapter);
            HomeSectionBinding binding4 = this.binding;
            ((SliderView) binding4.fourthText).setIndicatorAnimation(IndicatorAnimationType.WORM);
            HomeSectionBinding binding5 = this.binding;
            ((SliderView) binding5.fourthText).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            HomeSectionBinding binding6 = this.binding;
            ((SliderView) binding6.fourthText).setAutoCycleDirection(2);
            HomeSectionBinding binding7 = this.binding;
            ((SliderView) binding7.fourthText).setIndicatorSelectedColor(-1);
            HomeSectionBinding binding8 = this.binding;
            ((SliderView) binding8.fourthText).setIndicatorUnselectedColor(-7829368);
            HomeSectionBinding binding9 = this.binding;
            ((SliderView) binding9.fourthText).setScrollTimeInSec(10);
            HomeSectionBinding binding10 = this.binding;
            ((SliderView) binding10.fourthText).startAutoCycle();
        }
    }

    @Override
    public final void showCategories2(List<CourseCategoryItem> categories) {
        if (categories != null) {
            for (CourseCategoryItem courseCategoryItem : categories) {
                // "For All" is skipped whatever its case, and a category already in tabList is not
                // added again; e.g. categories ["SSC", "for all", "SSC", "Bank"] append only "SSC"
                // and "Bank" after the fixed tabs.
                if (!StringsKt.equals(courseCategoryItem.getExamCategory(), "For All", true)) {
                    ArrayList arrayList = this.tabList;
                    if (!arrayList.contains(courseCategoryItem.getExamCategory())) {
                        ArrayList arrayList2 = this.tabList;
                        String examCategory = courseCategoryItem.getExamCategory();
                        arrayList2.add(examCategory);
                    }
                }
            }
        }
        // The tab list is rebuilt only while the fragment is attached, since setupTabs needs
        // requireContext and the child fragment manager; a null list still triggers a rebuild with
        // the existing tabs.
        if (isAdded()) {
            setupTabs();
        }
    }

    @Override
    public final void showTestimonials(List<TestimonialsDataModel> testimonials) {
        // A non-empty list shows the testimonials block and binds a new adapter; an empty or
        // missing list hides the block entirely.
        if (!AppUtils.isListEmpty(testimonials)) {
            HomeSectionBinding binding = this.binding;
            ((RelativeLayout) binding.leftImage).setVisibility(View.VISIBLE);
            TestimonialsAdapter2 testimonialsAdapter2 = new TestimonialsAdapter2();
            HomeSectionBinding binding1 = this.binding;
            ((CardSliderViewPager) binding1.rightImage).setAdapter(testimonialsAdapter2);
            // The data is handed over after the adapter is attached to the pager.
            testimonialsAdapter2.setTestimonials(testimonials);
        } else {
            HomeSectionBinding binding2 = this.binding;
            ((RelativeLayout) binding2.leftImage).setVisibility(View.GONE);
        }
    }

    @Override
    public final void showNoTestimonials() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        View inflate = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
        // Each required child is looked up in turn and i always holds the id of the latest lookup,
        // so when one is missing the exception below names exactly that view.
        int i = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(inflate, i);
        if (cardSliderView != null) {
            CardSliderBinding cardSliderBinding = CardSliderBinding.bind(cardSliderView);
            i = R.id.course_tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, i);
            if (tabLayout != null) {
                i = R.id.course_tabs_viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, i);
                if (viewPager2 != null) {
                    i = R.id.fragment_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                    if (frameLayout != null) {
                        i = R.id.home_video;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i);
                        if (cardView != null) {
                            i = R.id.home_video_play;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView != null) {
                                i = R.id.indicator;
                                CardSliderIndicator cardSliderIndicator = (CardSliderIndicator) ViewBindings.findChildViewById(inflate, i);
                                if (cardSliderIndicator != null) {
                                    i = R.id.simple_exo_player_view;
                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, i);
                                    if (playerView != null) {
                                        i = R.id.slider;
                                        SliderView sliderView = (SliderView) ViewBindings.findChildViewById(inflate, i);
                                        if (sliderView != null) {
                                            i = R.id.testimonial_slider;
                                            CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) ViewBindings.findChildViewById(inflate, i);
                                            if (cardSliderViewPager != null) {
                                                i = R.id.testimonials_layout;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                                if (relativeLayout != null) {
                                                    i = R.id.volume_control;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                    if (imageView2 != null) {
                                                        // The root of the layout is expected to be a
                                                        // NestedScrollView; any other root type fails this
                                                        // cast.
                                                        NestedScrollView root = (NestedScrollView) inflate;
                                                        // Argument order must match the HomeSectionBinding
                                                        // constructor, because the class reads these views
                                                        // back through differently named fields such as
                                                        // firstText, middleLayout and headerView.
                                                        this.binding = new HomeSectionBinding(
                                                                root, cardSliderBinding, tabLayout, viewPager2, frameLayout,
                                                                cardView, imageView, cardSliderIndicator, playerView, sliderView,
                                                                cardSliderViewPager, relativeLayout, imageView2);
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
        // Reached only when a lookup returned null; the resource name of the last id tried is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment; the combo model is obtained but not used
        // here.
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel model = new ViewModelProvider(this).get(ComboViewModel.class);
        // Shows any slider data already held before the fresh fetch below is started.
        onLoadComplete();
        // With testimonials disabled the block is hidden and no request is made.
        if (hasTestimonials) {
            homeViewModel.getTestimonials(this);
        } else {
            HomeSectionBinding binding = this.binding;
            ((RelativeLayout) binding.leftImage).setVisibility(View.GONE);
        }
        // Passes this fragment, which implements FallbackView, as the receiver for the slider
        // fetch.
        homeViewModel.fetchSliderData(this, false);
        // A new list is built on every view creation, so tabs from an earlier view are discarded;
        // order is Trending, then Doubts, then All courses, with exam categories appended later by
        // showCategories2.
        ArrayList tabList = new ArrayList<>();
        this.tabList = tabList;
        if (this.trendingEnabled) {
            String string = AppUtils.getAppString(R.string.trending);
            tabList.add(string);
        }
        // Doubts needs both the configuration flag and at least one owned course as reported by
        // courseViewModel.
        if (this.doubtsEnabled) {
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel.isMyCoursePresent()) {
                ArrayList arrayList = this.tabList;
                String string2 = getResources().getString(R.string.doubts);
                arrayList.add(string2);
            }
        }
        ArrayList arrayList2 = this.tabList;
        String string3 = getResources().getString(R.string.all_courses);
        // All courses is always added, so the list is never empty and setupTabs can read index 0.
        // Example: trending on and doubts off gives ["Trending", "All courses"], which takes the
        // pager path.
        arrayList2.add(string3);
        if (isAdded()) {
            setupTabs();
        }
        Logger2.log("CourseWithSliderFragment");
    }

    // Maps a tab title to its fragment; any other title (an exam category) opens the course list.
    public final Fragment createTabFragment(String tabName) {
        // Titles are compared with the current localized strings, so a title saved under another
        // locale falls to the default branch.
        Fragment fragment;
        if (Objects.equals(tabName, AppUtils.getAppString(R.string.combo))) {
            fragment = new ComboFragment();
        } else if (Objects.equals(tabName, AppUtils.getAppString(R.string.my_courses))) {
            fragment = new MyCourseFragment();
        } else if (Objects.equals(tabName, AppUtils.getAppString(R.string.doubts))) {
            fragment = new TelegramFragment();
        } else if (Objects.equals(tabName, AppUtils.getAppString(R.string.trending))) {
            // The trending list gets no arguments, unlike the two CourseListFragment branches.
            fragment = new CourseListFragment2();
        } else if (Objects.equals(tabName, AppUtils.getAppString(R.string.all_courses))) {
            fragment = new CourseListFragment();
            fragment.setArguments(getArguments());
        } else {
            // Any other title, such as an exam category, gets CourseListFragment with this
            // fragment's arguments; a null title also lands here.
            fragment = new CourseListFragment();
            fragment.setArguments(getArguments());
        }
        return fragment;
    }

    // A single tab is shown directly in the container; more tabs get a tab bar and a pager.
    public final void setupTabs() {
        ArrayList arrayList = this.tabList;
        // With only one tab, e.g. trending and doubts both off leaving ["All courses"], the tab
        // bar and pager are hidden and the single fragment goes straight into the frame container.
        if (arrayList.size() == 1) {
            HomeSectionBinding binding = this.binding;
            ((FrameLayout) binding.headerView).setVisibility(View.VISIBLE);
            HomeSectionBinding binding2 = this.binding;
            ((TabLayout) binding2.bottomLayout).setVisibility(View.GONE);
            HomeSectionBinding binding3 = this.binding;
            ((ViewPager2) binding3.sideLayout).setVisibility(View.GONE);
            Context context = requireContext();
            HomeSectionBinding binding4 = this.binding;
            int id = ((FrameLayout) binding4.headerView).getId();
            ArrayList arrayList2 = this.tabList;
            Fragment createTabFragment = createTabFragment((String) arrayList2.get(0));
            ArrayList arrayList3 = this.tabList;
            // A second fragment is created only to take its tag for the call's last argument.
            com.paytm.pgsdk.e_2.d(context, id, createTabFragment, createTabFragment((String) arrayList3.get(0)).getTag());
            return;
        }
        HomeSectionBinding binding5 = this.binding;
        ((FrameLayout) binding5.headerView).setVisibility(View.GONE);
        HomeSectionBinding binding6 = this.binding;
        ((TabLayout) binding6.bottomLayout).setVisibility(View.VISIBLE);
        HomeSectionBinding binding7 = this.binding;
        ((ViewPager2) binding7.sideLayout).setVisibility(View.VISIBLE);
        // Each call builds a new adapter on the child fragment manager and this fragment's
        // lifecycle, so the pager's pages are recreated whenever categories arrive.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        TabPagerAdapter adapter = new TabPagerAdapter(childFragmentManager, lifecycle);
        this.pagerAdapter = adapter;
        HomeSectionBinding binding8 = this.binding;
        ((ViewPager2) binding8.sideLayout).setAdapter(adapter);
        HomeSectionBinding binding9 = this.binding;
        ((TabLayout) binding9.bottomLayout).removeAllTabs();
        ArrayList arrayList4 = this.tabList;
        Iterator it = arrayList4.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            HomeSectionBinding binding10 = this.binding;
            TabLayout tabLayout = (TabLayout) binding10.bottomLayout;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(str);
            tabLayout.addTab(tab);
        }
        TabPagerAdapter adapter2 = this.pagerAdapter;
        ArrayList arrayList5 = this.tabList;
        Bundle arguments = getArguments();
        // The adapter receives the same list object as tabList, not a copy, together with this
        // fragment's arguments.
        adapter2.tabs = arrayList5;
        adapter2.arguments = arguments;
        HomeSectionBinding binding11 = this.binding;
        ((TabLayout) binding11.bottomLayout).addOnTabSelectedListener(new TabSelectionListener(this));
        HomeSectionBinding binding12 = this.binding;
        ((ViewPager2) binding12.sideLayout).registerOnPageChangeCallback(new TabPageChangeCallback(this));
    }

    @Override
    public final void hideLoader() {
        // Loader hiding is delegated to the base class's hideProgress.
        hideProgress();
    }
}
