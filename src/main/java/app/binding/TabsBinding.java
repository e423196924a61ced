/*
 * Holds the views of a tabbed screen: a linear-layout root, a frame container, a logo image, a
 * relative tab container with its TabLayout, a ViewPager, a title text and a nested
 * ToolbarBinding. Every field is supplied by the caller, along with variant.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;


public final class TabsBinding {
  // Selects which of the merged layouts this binding was created for
  public final int variant;

  public final LinearLayout root;

  public final FrameLayout frameLayout;

  public final ImageView logoImage;

  public final RelativeLayout tabContainer;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final TextView titleText;

  /**
   * A nested binding object kept alongside the views, not a View itself.
   */
  public final ToolbarBinding context;

  /**
   * The parameter order is the order callers must follow. The class has no getRoot method, so root
   * is read directly.
   */
  public TabsBinding(LinearLayout rootView, FrameLayout frameLayout,
      ImageView logoImage, RelativeLayout tabContainer,
      TabLayout tabLayout, ViewPager viewPager, TextView titleText,
      ToolbarBinding context, int variant) {
    this.variant = variant;
    this.root = rootView;
    this.frameLayout = frameLayout;
    this.logoImage = logoImage;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleText = titleText;
    this.context = context;
  }

}
