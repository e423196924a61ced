/*
 * Holds typed references to the views of a relative-layout screen so callers can reach them
 * without repeated lookups. Two constructors fill the same fields from different sets of widget
 * types, and the variant field records which one was used. Several fields are declared as View or
 * Object because the two constructors give them different widget classes. Code that reads those
 * fields has to check variant before casting them.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


/**
 * Both constructors assign every final field, and the constructor in use decides the concrete
 * class each field holds.
 */
public final class ContentLayoutBinding2 {
  // Selects which of the merged layouts this binding was created for
  public final int variant;

  public final RelativeLayout root;

  public final RelativeLayout containerLayout;

  public final ImageView iconView;

  /**
   * Holds a LinearLayout from the first constructor and a Button from the second, which is why it
   * is typed as View.
   */
  public final View rightDivider;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Holds a TextView from the first constructor and a WebView from the second.
   */
  public final View bottomDivider;

  public final TextView captionText;

  public final TextView footerText;

  public final FrameLayout frameLayout;

  /**
   * Holds an ImageView from the first constructor and a Button from the second.
   */
  public final View topDivider;

  /**
   * Holds an ImageButton from the first constructor and a RelativeLayout from the second.
   */
  public final View leftDivider;

  public final TextView countText;

  public final RecyclerView recyclerView;

  public final LinearLayout headerLayout;

  public final NestedScrollView scrollView;

  public final LinearLayout actionsLayout;

  public final TextView labelText;

  public final TextView hintText;

  /**
   * Holds a SwipeRefreshLayout from the first constructor and a ToolbarBinding from the second, so
   * it is typed as Object.
   */
  public final Object refreshHolder;

  /**
   * Only the first constructor sets this field, to the same SwipeRefreshLayout as refreshHolder.
   * With the second constructor it stays null, and because it is not final it can be reassigned
   * later.
   */
  public Object swipeRefresh;

  public final TextView priceText;

  public final LinearLayout bottomLayout;

  /**
   * Parameters are positional and many share a type, such as the TextViews. Swapping two of them
   * still compiles but binds the wrong views, so callers must keep this exact order.
   */
  public ContentLayoutBinding2(RelativeLayout rootView, LinearLayout headerLayout,
      TextView titleText, TextView subtitleText, TextView captionText, TextView footerText,
      FrameLayout frameLayout, LinearLayout actionsLayout, TextView countText,
      NestedScrollView scrollView, ImageView iconView, RelativeLayout containerLayout,
      TextView labelText, LinearLayout bottomLayout, TextView hintText, ImageView topDivider,
      TextView priceText, ImageButton leftDivider, LinearLayout rightDivider,
      TextView bottomDivider, SwipeRefreshLayout refreshHolder, RecyclerView recyclerView,
      int variant) {
    this.variant = variant;
    this.root = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.frameLayout = frameLayout;
    this.actionsLayout = actionsLayout;
    this.countText = countText;
    this.scrollView = scrollView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.labelText = labelText;
    this.bottomLayout = bottomLayout;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.priceText = priceText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.bottomDivider = bottomDivider;
    this.refreshHolder = refreshHolder;
    // Both fields refer to the same object after this line.
    this.swipeRefresh = refreshHolder;
    this.recyclerView = recyclerView;
  }

  /**
   * Builds the variant-2 form, and its parameter order differs from the first constructor's.
   * Resolution by type picks this constructor whenever a Button, WebView or ToolbarBinding is
   * passed.
   */
  public ContentLayoutBinding2(RelativeLayout rootView,
      RelativeLayout containerLayout, ImageView iconView,
      Button rightDivider, TextView titleText, TextView subtitleText,
      WebView bottomDivider, TextView captionText, TextView footerText,
      FrameLayout frameLayout, Button topDivider,
      RelativeLayout leftDivider, TextView countText,
      RecyclerView recyclerView, LinearLayout headerLayout,
      NestedScrollView scrollView, LinearLayout actionsLayout,
      TextView labelText, TextView hintText, ToolbarBinding refreshHolder,
      TextView priceText, LinearLayout bottomLayout) {
    // Fixed at 2 for this constructor. The first constructor takes the value from its caller
    // instead.
    this.variant = 2;
    this.root = rootView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.rightDivider = rightDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomDivider = bottomDivider;
    this.captionText = captionText;
    this.footerText = footerText;
    this.frameLayout = frameLayout;
    this.topDivider = topDivider;
    this.leftDivider = leftDivider;
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.actionsLayout = actionsLayout;
    this.labelText = labelText;
    this.hintText = hintText;
    this.refreshHolder = refreshHolder;
    this.priceText = priceText;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Every branch returns the same root field, so the result is the same for any variant value.
   */
  public final RelativeLayout getRoot() {
    switch (variant) {
      case 0:
        return root;
      case 1:
        return root;
      default:
        return root;
    }
  }

}
