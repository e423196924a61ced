package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.smarteist.autoimageslider.SliderView;

/** Binding of the home screen with slider, card slider and horizontal sections (courses, test series, videos, e-books, study material). */
public final class HomeBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final CardSliderBinding cardSlider;
    public final LinearLayout courseCategoryLayout;
    public final RecyclerView courseCategoryRecycler;
    public final TextView courseCategoryView;
    public final LinearLayout ebookLayout;
    public final RecyclerView ebookRecycler;
    public final TextView ebookView;
    public final LinearLayout featuredVideoLayout;
    public final RecyclerView featuredVideoRecycler;
    public final TextView featuredVideoTitle;
    public final TextView featuredVideoView;
    public final LinearLayout freeVideoLayout;
    public final RecyclerView freeVideoRecycler;
    public final TextView freeVideoView;
    public final LinearLayout liveCourseLayout;
    public final LinearLayout recordedCourseLayout;
    public final RecyclerView recordedCourseRecycler;
    public final TextView recordedCourseView;
    public final TextView recordedTitle;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    public final LinearLayout slidingLayout;
    public final LinearLayout studyMaterialLayout;
    public final RecyclerView studyMaterialRecycler;
    public final TextView studyMaterialView;
    public final LinearLayout subCourseLayout;
    public final RecyclerView subCourseRecycler;
    public final TextView subCourseView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout testSeriesLayout;
    public final RecyclerView testSeriesRecycler;
    public final TextView testSeriesView;

    public HomeBinding2(LinearLayout rootView, CardSliderBinding binding2, LinearLayout courseCategoryLayout, RecyclerView courseCategoryRecycler, TextView courseCategoryView, LinearLayout ebookLayout, RecyclerView ebookRecycler, TextView ebookView, LinearLayout featuredVideoLayout, RecyclerView featuredVideoRecycler, TextView featuredVideoTitle, TextView featuredVideoView, LinearLayout freeVideoLayout, RecyclerView freeVideoRecycler, TextView freeVideoView, LinearLayout liveCourseLayout, LinearLayout recordedCourseLayout, RecyclerView recordedCourseRecycler, TextView recordedCourseView, TextView recordedTitle, SliderView slider, LinearLayout sliderLayout, LinearLayout slidingLayout, LinearLayout studyMaterialLayout, RecyclerView studyMaterialRecycler, TextView studyMaterialView, LinearLayout subCourseLayout, RecyclerView subCourseRecycler, TextView subCourseView, SwipeRefreshLayout swipeRefresh, LinearLayout testSeriesLayout, RecyclerView testSeriesRecycler, TextView testSeriesView) {
        this.rootView = rootView;
        this.cardSlider = binding2;
        this.courseCategoryLayout = courseCategoryLayout;
        this.courseCategoryRecycler = courseCategoryRecycler;
        this.courseCategoryView = courseCategoryView;
        this.ebookLayout = ebookLayout;
        this.ebookRecycler = ebookRecycler;
        this.ebookView = ebookView;
        this.featuredVideoLayout = featuredVideoLayout;
        this.featuredVideoRecycler = featuredVideoRecycler;
        this.featuredVideoTitle = featuredVideoTitle;
        this.featuredVideoView = featuredVideoView;
        this.freeVideoLayout = freeVideoLayout;
        this.freeVideoRecycler = freeVideoRecycler;
        this.freeVideoView = freeVideoView;
        this.liveCourseLayout = liveCourseLayout;
        this.recordedCourseLayout = recordedCourseLayout;
        this.recordedCourseRecycler = recordedCourseRecycler;
        this.recordedCourseView = recordedCourseView;
        this.recordedTitle = recordedTitle;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.slidingLayout = slidingLayout;
        this.studyMaterialLayout = studyMaterialLayout;
        this.studyMaterialRecycler = studyMaterialRecycler;
        this.studyMaterialView = studyMaterialView;
        this.subCourseLayout = subCourseLayout;
        this.subCourseRecycler = subCourseRecycler;
        this.subCourseView = subCourseView;
        this.swipeRefresh = swipeRefresh;
        this.testSeriesLayout = testSeriesLayout;
        this.testSeriesRecycler = testSeriesRecycler;
        this.testSeriesView = testSeriesView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
