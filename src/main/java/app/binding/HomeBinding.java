/*
 * Holds the views of a home screen in one object that two constructors fill from two different
 * layouts. The first constructor takes only plain views. The second takes nested bindings (card
 * sliders, info layout, powered-by, social links, write button, two-child) in place of some views.
 * Fields that may hold either a view or a binding are typed Object, and fields whose view class
 * differs are typed View or ViewGroup. Nothing records which constructor ran, so code reading a
 * field has to know which layout it came from before casting.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.binding.InfoLayoutBinding;
import app.binding.PoweredByBinding;

public final class HomeBinding {

    public final LinearLayout headerLayout;

    public final TextView titleText;

    /**
     * A FrameLayout from the first constructor; a CardSliderBinding from the second.
     */
    public final Object frameContainer;

    public final ImageView iconImage;


    /**
     * A RecyclerView from the first constructor; a TwoChildBinding from the second.
     */
    public final Object navArgs;

    public final ViewGroup scrollView;

    public final LinearLayout secondLayout;
    public final RecyclerView thirdList;
    public final RecyclerView firstList;
    public final ViewGroup topCard;
    public final LinearLayout fifthLayout;
    public final Object frameTwo;
    public final View captionText;
    public final ViewGroup sliderView;
    /**
     * adapterOne through adapterFour hold a LinearLayout or a RecyclerView from the first
     * constructor. From the second they hold a PoweredByBinding, a SocialLinksBinding, a
     * CardSliderBinding and a WriteButtonBinding, in that order.
     */
    public final Object adapterOne;
    public final LinearLayout sixthLayout;
    public final View footerView;
    public final RecyclerView fifthList;
    public final Object adapterTwo;
    public final Object adapterThree;

    /**
     * An EditText from the first constructor, which fits because EditText extends TextView; a
     * plain TextView from the second.
     */
    public final TextView footerText;
    public final RecyclerView fourthList;
    public final Object adapterFour;
    public final View subtitleText;
    public final LinearLayout fourthLayout;
    /** The slider_layout view under its id name. */
    public LinearLayout sliderLayout;


    /**
     * Arguments land by position, not by name: searchIcon becomes topCard, subtitleText2 becomes
     * scrollView, liveTagLayout becomes footerText and rootLayoutTwo becomes subtitleText.
     * sliderLayout is left null.
     */
    public HomeBinding(RelativeLayout rootLayout, FrameLayout frameContainer2, LinearLayout headerLayout2,
                       RecyclerView firstList2, LinearLayout secondLayout2, RecyclerView thirdList2,
                       RecyclerView fourthList2, LinearLayout fourthLayout2, RecyclerView fifthList2,
                       LinearLayout fifthLayout2, ImageView iconImage2, LinearLayout sixthLayout2,
                       TextView titleText2, RecyclerView titleIcon, LinearLayout searchIcon,
                       RecyclerView searchText, LinearLayout subtitleText2, RecyclerView captionText2,
                       FrameLayout frameTwo2, EditText liveTagLayout, LinearLayout rootLayoutTwo,
                       RecyclerView shareTextTwo, RecyclerView titleIconTwo, LinearLayout adapterOne2,
                       LinearLayout sliderView2, RecyclerView navArgs2) {
        this.frameContainer = frameContainer2;
        this.headerLayout = headerLayout2;
        this.firstList = firstList2;
        this.secondLayout = secondLayout2;
        this.thirdList = thirdList2;
        this.fourthList = fourthList2;
        this.fourthLayout = fourthLayout2;
        this.fifthList = fifthList2;
        this.fifthLayout = fifthLayout2;
        this.iconImage = iconImage2;
        this.sixthLayout = sixthLayout2;
        this.titleText = titleText2;
        this.adapterTwo = titleIcon;
        this.topCard = searchIcon;
        this.adapterThree = searchText;
        // scrollView here is a LinearLayout, not the NestedScrollView of the second constructor,
        // so a cast to NestedScrollView holds only for that one.
        this.scrollView = subtitleText2;
        this.adapterFour = captionText2;
        this.frameTwo = frameTwo2;
        this.footerText = liveTagLayout;
        this.subtitleText = rootLayoutTwo;
        this.captionText = shareTextTwo;
        this.footerView = titleIconTwo;
        this.adapterOne = adapterOne2;
        this.sliderView = sliderView2;
        this.navArgs = navArgs2;
    }

    /**
     * Views and nested bindings are stored one-to-one under their parameter names, apart from
     * sliderLayout below.
     */
    public HomeBinding(LinearLayout headerLayout2, RecyclerView firstList2,
                       CardSliderBinding frameContainer2, LinearLayout secondLayout2,
                       RecyclerView thirdList2, TextView titleText2, ImageView iconImage2,
                       InfoLayoutBinding frameTwo2, RelativeLayout rootLayout, CardView topCard,
                       NestedScrollView scrollView, LinearLayout fourthLayout2, RecyclerView fourthList2,
                       TextView subtitleText2, PoweredByBinding adapterOne2, SliderView sliderView2,
                       LinearLayout fifthLayout2, SocialLinksBinding adapterTwo, CardSliderBinding adapterThree,
                       WriteButtonBinding adapterFour, RecyclerView fifthList2, TextView captionText2,
                       LinearLayout sixthLayout2, TextView footerView2, TwoChildBinding navArgs2, TextView footerText2) {
        this.headerLayout = headerLayout2;
        this.firstList = firstList2;
        this.frameContainer = frameContainer2;
        this.secondLayout = secondLayout2;
        this.thirdList = thirdList2;
        this.titleText = titleText2;
        this.iconImage = iconImage2;
        this.frameTwo = frameTwo2;
        this.topCard = topCard;
        this.scrollView = scrollView;
        this.fourthLayout = fourthLayout2;
        this.fourthList = fourthList2;
        this.subtitleText = subtitleText2;
        this.adapterOne = adapterOne2;
        this.sliderView = sliderView2;
        this.fifthLayout = fifthLayout2;
        this.adapterTwo = adapterTwo;
        // sliderLayout and fifthLayout end up as the same LinearLayout, so a change made through
        // one is seen through the other.
        this.sliderLayout = fifthLayout2;
        this.adapterThree = adapterThree;
        this.adapterFour = adapterFour;
        this.fifthList = fifthList2;
        this.captionText = captionText2;
        this.sixthLayout = sixthLayout2;
        this.footerView = footerView2;
        this.navArgs = navArgs2;
        this.footerText = footerText2;
    }
}
