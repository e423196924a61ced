/*
 * Holds a tabbed screen's root ConstraintLayout, ViewPager, TabLayout and a TextView. Both
 * constructors fill the same fields from a different argument order, and layoutType records which
 * one, 0 or 1, was called.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsLayoutBinding {
  public final int layoutType;
  public final ConstraintLayout rootView;
  public final TextView emptyText;
  public final ViewPager pager;
  public final TabLayout tabs;

  public TabsLayoutBinding(ConstraintLayout constraintlayout, TextView simpleText, ViewPager mainlayout, TabLayout viewpager) {
    this.layoutType = 0;
    rootView = constraintlayout;
    emptyText = simpleText;
    pager = mainlayout;
    tabs = viewpager;
  }

  /**
   * Chosen when the ViewPager is the second argument, since the parameter types sit in different
   * positions.
   */
  public TabsLayoutBinding(ConstraintLayout constraintlayout, ViewPager mainlayout, TabLayout tablayout, TextView simpleText) {
    this.layoutType = 1;
    rootView = constraintlayout;
    pager = mainlayout;
    tabs = tablayout;
    emptyText = simpleText;
  }
}
