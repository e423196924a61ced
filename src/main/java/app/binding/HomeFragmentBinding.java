/*
 * Holds references to the views of a home screen layout: lists, the section layouts that wrap
 * them, header texts, an image slider, a floating button, and several included layouts kept as
 * their own binding objects. The only logic is the constructor, which copies each argument into
 * its field. Nothing is looked up or checked here, so every reference is whatever the caller
 * passed, null included.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;

import app.binding.InfoLayoutBinding;
import app.binding.PoweredByBinding;

public final class HomeFragmentBinding {
    public final FloatingActionButton addButton;
    /**
     * A nested binding for an included layout, not a view; header and navFooter share the
     * CardSliderBinding type but arrive as separate arguments.
     */
    public final CardSliderBinding header;
    public final RecyclerView courseList;
    public final LinearLayout topicsLayout;
    public final LinearLayout bannersLayout;
    public final RecyclerView featuredList;
    public final LinearLayout sliderLayout;
    public final RecyclerView categoryList;
    public final TextView viewAllText;
    public final LinearLayout notesLayout;
    public final RecyclerView notesList;
    public final LinearLayout testsLayout;
    public final RecyclerView testsList;
    public final TextView testsTitle;
    public final LinearLayout doubtsLayout;
    public final TextView doubtsTitle;
    /**
     * Holds an InfoLayoutBinding. As with drawer, navHeader, bottomSheet and navController, the
     * declared type, not the field name, tells what the field refers to.
     */
    public final InfoLayoutBinding swipeRefresh;
    public final LinearLayout liveLayout;
    public final RecyclerView liveList;
    public final PoweredByBinding drawer;
    public final TextView nameText;
    public final TextView emailText;
    public final SliderView slider;
    public final LinearLayout bannerLayout;
    public final SocialLinksBinding navHeader;
    public final CardSliderBinding navFooter;
    public final WriteButtonBinding bottomSheet;
    public final RecyclerView recentList;
    public final LinearLayout filterOneLayout;
    /**
     * A TwoChildBinding object; it is stored as passed and not inspected here.
     */
    public final TwoChildBinding navController;

    public HomeFragmentBinding(NestedScrollView view, FloatingActionButton addButton, CardSliderBinding header, RecyclerView courseList, LinearLayout topicsLayout, LinearLayout bannersLayout, RecyclerView featuredList, LinearLayout sliderLayout, RecyclerView categoryList, TextView viewAllText, LinearLayout notesLayout, RecyclerView notesList, LinearLayout testsLayout, RecyclerView testsList, TextView testsTitle, LinearLayout doubtsLayout, TextView doubtsTitle, InfoLayoutBinding swipeRefresh, LinearLayout liveLayout, RecyclerView liveList, PoweredByBinding drawer, TextView nameText, TextView emailText, SliderView slider, LinearLayout bannerLayout, SocialLinksBinding navHeader, CardSliderBinding navFooter, WriteButtonBinding bottomSheet, RecyclerView recentList, TwoChildBinding navController) {
        // Arguments are stored one to one in declaration order, except that sliderLayout is stored
        // twice and the scroll view is not stored.
        this.addButton = addButton;
        this.header = header;
        this.courseList = courseList;
        this.topicsLayout = topicsLayout;
        this.bannersLayout = bannersLayout;
        this.featuredList = featuredList;
        this.sliderLayout = sliderLayout;
        // filterOneLayout has no argument of its own; it gets the same LinearLayout as
        // sliderLayout, so changes made through either field affect one view.
        this.filterOneLayout = sliderLayout;
        this.categoryList = categoryList;
        this.viewAllText = viewAllText;
        this.notesLayout = notesLayout;
        this.notesList = notesList;
        this.testsLayout = testsLayout;
        this.testsList = testsList;
        this.testsTitle = testsTitle;
        this.doubtsLayout = doubtsLayout;
        this.doubtsTitle = doubtsTitle;
        this.swipeRefresh = swipeRefresh;
        this.liveLayout = liveLayout;
        this.liveList = liveList;
        this.drawer = drawer;
        this.nameText = nameText;
        this.emailText = emailText;
        this.slider = slider;
        this.bannerLayout = bannerLayout;
        this.navHeader = navHeader;
        this.navFooter = navFooter;
        this.bottomSheet = bottomSheet;
        this.recentList = recentList;
        this.navController = navController;
    }
}
