/*
 * Holds the views of several different screen layouts in one class, with each constructor storing
 * a layoutType code and putting its views into the same generic slots. The static inflate and bind
 * methods look up each required child by id, in a fixed order, and throw if one is absent. inflate
 * builds type 1 and bind builds type 14. The typed getters switch on layoutType to choose between
 * rootView and contentView, then cast. The slots only hold whatever the chosen constructor put
 * there, so a caller must know the layoutType to know what each slot contains.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.edudrive.exampur.R;
import com.rd.PageIndicatorView;
import com.smarteist.autoimageslider.SliderView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import pl.droidsonroids.gif.GifImageView;
import androidx.viewbinding.ViewBindings;

public final class SubjectLayoutBinding {
  // Selects which layout this shared binding class holds
  public final int layoutType;
  /**
   * Typed Object rather than View because some layouts store a nested binding here: inflate puts a
   * ToolbarBinding in this slot, and type 0 puts a ChatOverlayBinding.
   */
  public final Object actionView;
  /**
   * The view getRoot returns. Several constructors fill it from an argument other than their first
   * one, for example the last argument for type 16 and the second for type 7.
   */
  public final ViewGroup rootView;
  public final View subtitleView;
  /**
   * Object for the same reason as actionView: type 18 stores a CardSliderBinding here.
   */
  public final Object headerView;
  public final View footerView;
  public final View contentView;
  public final View extraView;
  /**
   * Object so that type 17 can keep a SectionHeaderBinding here.
   */
  public final Object titleView;

  /**
   * Generic constructor that stores each slot as given, with the layout code supplied by the
   * caller. inflate uses it for type 1 and the tiles constructor uses it for type 18.
   */
  public SubjectLayoutBinding(ViewGroup rootView, View contentView, View titleView, View subtitleView, View extraView,
      View footerView, Object headerView, Object actionView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.contentView = contentView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.extraView = extraView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.actionView = actionView;
  }

  /** The tiles home screen (similar_tile_home_fragment): its views under their layout id names. */
  public Object cardSliderLayout, gridRecycler, languageHolder, normalSlider, slider, title, userName;

  /**
   * Fills the generic slots and also the named tile fields, so that callers can use either set.
   * The named fields stay null for every other constructor.
   */
  public SubjectLayoutBinding(LinearLayout rootView, CardSliderBinding cardSliderLayout, RecyclerView gridRecycler,
      RelativeLayout languageHolder, LinearLayout normalSlider, SliderView slider, TextView title, TextView userName) {
    // The delegation has to come first in the constructor. It maps gridRecycler to contentView,
    // title to titleView, languageHolder to subtitleView, normalSlider to extraView, slider to
    // footerView, cardSliderLayout to headerView and userName to actionView.
    this(rootView, gridRecycler, title, languageHolder, normalSlider, slider, cardSliderLayout, userName, 18);
    this.cardSliderLayout = cardSliderLayout;
    this.gridRecycler = gridRecycler;
    this.languageHolder = languageHolder;
    this.normalSlider = normalSlider;
    this.slider = slider;
    this.title = title;
    this.userName = userName;
  }

  /**
   * Returns the stored root without checking layoutType. For bind it is the FrameLayout that was
   * passed in, and for inflate it is the inflated LinearLayout.
   */
  public final ViewGroup getRoot() {
    return this.rootView;
  }

  /**
   * Inflates activity_all_subject and checks seven required children one after another. It returns
   * a type 1 binding, or throws at the first child it cannot find.
   */
  public static SubjectLayoutBinding inflate(LayoutInflater layoutInflater) {
    // With a null parent and attachToRoot false, the inflated tree is not added to any container.
    // The caller must attach it, usually through getRoot.
    View view = layoutInflater.inflate(R.layout.activity_all_subject, (ViewGroup) null, false);
    // missingId is advanced just before each lookup. When a lookup returns null, the nested ifs
    // fall through and missingId still names the id that failed.
    int missingId = R.id.eBook_rcv;
    RecyclerView ebooks = (RecyclerView) ViewBindings.findChildViewById(view, R.id.eBook_rcv);
    if (ebooks != null) {
      missingId = R.id.ebookNoData;
      TextView ebookNoData = (TextView) ViewBindings.findChildViewById(view, R.id.ebookNoData);
      if (ebookNoData != null) {
        missingId = R.id.ebookNoInternet;
        TextView ebookNoInternet = (TextView) ViewBindings.findChildViewById(view, R.id.ebookNoInternet);
        if (ebookNoInternet != null) {
          missingId = R.id.ebookRefresh;
          SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.ebookRefresh);
          if (ebookRefresh != null) {
            missingId = R.id.no_network_layout;
            LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkLayout != null) {
              missingId = com.razorpay.R.id.title;
              TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
              if (title != null) {
                missingId = R.id.toolbar;
                View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                  // The toolbar child is wrapped in its own binding, which ends up in the
                  // actionView slot.
                  ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                  // Resolves to the generic constructor. The inflated root becomes rootView and
                  // the RecyclerView becomes contentView, so getLinearLayout with type 1 returns
                  // the root.
                  return new SubjectLayoutBinding((LinearLayout) view, ebooks, ebookNoData, ebookNoInternet, ebookRefresh, noNetworkLayout, title, toolbarBinding, 1);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full "package:id/entry" form. For example, if ebookRefresh is
    // absent, the message ends in "id/ebookRefresh".
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Every branch returns rootView cast to RelativeLayout, whatever the layoutType. The cast throws
   * ClassCastException when the root is some other ViewGroup.
   */
  public final RelativeLayout getRelativeLayout() {
    switch (layoutType) {
      case 0:
      case 2:
      case 4:
      case 5:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Types 1, 3, 8 and 15 keep their LinearLayout as the root. Every other type, including 7 and 9,
   * casts contentView instead. For type 7 that is the first constructor argument.
   */
  public final LinearLayout getLinearLayout() {
    switch (layoutType) {
      case 1:
      case 3:
      case 8:
      case 15:
        return (LinearLayout) rootView;
      case 7:
      case 9:
        return (LinearLayout) contentView;
      default:
        return (LinearLayout) contentView;
    }
  }

  /**
   * Only type 12 takes the root. Every other type casts contentView, which throws if that slot is
   * not a ConstraintLayout.
   */
  public final ConstraintLayout getConstraintLayout() {
    switch (layoutType) {
      case 12:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) contentView;
    }
  }

  /**
   * Both branches cast rootView, so the result does not depend on layoutType.
   */
  public final CardView getCardView() {
    switch (layoutType) {
      case 10:
      case 11:
        return (CardView) rootView;
      default:
        return (CardView) rootView;
    }
  }

  /**
   * Checks seven children in the same missingId order as inflate. Once they are all found, it
   * casts the given view itself to FrameLayout, which throws ClassCastException for any other root
   * type.
   */
  public static SubjectLayoutBinding bind(View view) {
    int missingId = R.id.go_back;
    TextView textview = (TextView) ViewBindings.findChildViewById(view, R.id.go_back);
    if (textview != null) {
      missingId = R.id.main_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
      if (relativeLayout != null) {
        missingId = R.id.overView_heading;
        TextView overViewHeading = (TextView) ViewBindings.findChildViewById(view, R.id.overView_heading);
        if (overViewHeading != null) {
          missingId = R.id.overview_image;
          ImageView overviewImage = (ImageView) ViewBindings.findChildViewById(view, R.id.overview_image);
          if (overviewImage != null) {
            missingId = R.id.review;
            TextView review = (TextView) ViewBindings.findChildViewById(view, R.id.review);
            if (review != null) {
              missingId = R.id.score;
              TextView score = (TextView) ViewBindings.findChildViewById(view, R.id.score);
              if (score != null) {
                missingId = R.id.your_score;
                TextView yourScore = (TextView) ViewBindings.findChildViewById(view, R.id.your_score);
                if (yourScore != null) {
                  // The argument types resolve to the layoutType 14 constructor. The result has
                  // view as rootView, main_layout as contentView, go_back as titleView and
                  // overview_image as extraView, and the last three texts go to footerView,
                  // headerView and actionView.
                  return new SubjectLayoutBinding((FrameLayout) view, textview, relativeLayout, overViewHeading, overviewImage, review, score, yourScore);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Same as the generic constructor, except that contentView comes first and rootView is the
   * seventh argument and must be a RelativeLayout, which suits getRelativeLayout.
   */
  public SubjectLayoutBinding(ViewGroup contentView, View titleView, View subtitleView, TextView extraView,
      View footerView, View headerView, RelativeLayout rootView, View actionView, int layoutType) {
    this.layoutType = layoutType;
    this.contentView = contentView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.extraView = extraView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.rootView = rootView;
    this.actionView = actionView;
  }

  /**
   * Type 16: the last argument becomes rootView and the first becomes contentView.
   * getRelativeLayout therefore returns relativeLayout, and getLinearLayout falls to its default
   * branch and returns linearLayout.
   */
  public SubjectLayoutBinding(LinearLayout linearLayout, ImageView imageView, TextView firstText, TextView secondText, TextView thirdText,
      LinearLayout innerLayout, TextView fourthText, RelativeLayout  relativeLayout) {
    this.layoutType = 16;
    contentView = linearLayout;
    titleView = imageView;
    subtitleView = firstText;
    extraView = secondText;
    footerView = thirdText;
    headerView = innerLayout;
    actionView = fourthText;
    rootView = relativeLayout;
  }

  /**
   * Type 17 keeps a RelativeLayout root, so getRelativeLayout applies, and the nested section
   * header binding goes in titleView.
   */
  public SubjectLayoutBinding(LinearLayout contentView, SectionHeaderBinding titleView, RecyclerView subtitleView,
      RelativeLayout rootView, LinearLayout extraView, SliderView footerView, TextView headerView, TextView actionView) {
    this.layoutType = 17;
    this.contentView = contentView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.rootView = rootView;
    this.extraView = extraView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.actionView = actionView;
  }

  /**
   * Type 5 is one of the codes getRelativeLayout lists. Its root and its contentView are both
   * RelativeLayouts.
   */
  public SubjectLayoutBinding(RelativeLayout rootView, FrameLayout titleView, Button subtitleView, FrameLayout extraView,
      PageIndicatorView footerView, RelativeLayout contentView, FrameLayout headerView, ViewPager actionView) {
    this.layoutType = 5;
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.extraView = extraView;
    this.footerView = footerView;
    this.contentView = contentView;
    this.headerView = headerView;
    this.actionView = actionView;
  }

  /**
   * Type 0 is a chat layout. The message input, message list, record button and record view take
   * the view slots, the GIF view goes in headerView and the overlay binding goes in actionView.
   */
  public SubjectLayoutBinding(RelativeLayout rootView, MessageInput titleView, MessagesList subtitleView,
      RecordButton extraView, RelativeLayout contentView, RecordView footerView, GifImageView headerView,
      ChatOverlayBinding actionView) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.extraView = extraView;
    this.contentView = contentView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.actionView = actionView;
  }

  /**
   * Type 7 keeps the LinearLayout in contentView, which getLinearLayout's case 7 returns, and the
   * RelativeLayout argument becomes rootView.
   */
  public SubjectLayoutBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView  Travelling, ProgressBar tv, RecyclerView recrylerview, SwipeRefreshLayout relativeLayout2, TextView noNetworLayout, ToolbarBinding relativeLayout3) {
    this.layoutType = 7;
    contentView = linearLayout;
    rootView = relativeLayout;
    titleView = Travelling;
    subtitleView = tv;
    extraView = recrylerview;
    footerView = relativeLayout2;
    headerView = noNetworLayout;
    actionView = relativeLayout3;
  }

  /**
   * Type 14 is what bind produces. Its FrameLayout root is stored as rootView, even though the
   * FrameLayout parameter is named linearLayout.
   */
  public SubjectLayoutBinding(FrameLayout linearLayout, TextView dummyRecyclerview, RelativeLayout toolbar, TextView noNetworkLayout, ImageView mainLayout, TextView testView1, TextView testView2, TextView testView3) {
    this.layoutType = 14;
    contentView = toolbar;
    titleView = dummyRecyclerview;
    rootView = linearLayout;
    subtitleView = noNetworkLayout;
    extraView = mainLayout;
    footerView = testView1;
    headerView = testView2;
    actionView = testView3;
  }
}
