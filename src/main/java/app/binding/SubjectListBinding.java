/*
 * Holds a list screen's root LinearLayout, RecyclerView, title TextView and ToolbarBinding. The
 * two constructors take the same four values with the TextView and RecyclerView swapped, and
 * layoutType records which order was used, 0 or 1.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class SubjectListBinding {
  public final int layoutType;
  public final LinearLayout rootView;
  public final RecyclerView listView;
  public final TextView titleText;
  public final ToolbarBinding toolbarBinding;

  public SubjectListBinding(LinearLayout linearlayout, RecyclerView mainlayout, TextView Listss, ToolbarBinding recyclerview) {
    this.layoutType = 0;
    rootView = linearlayout;
    listView = mainlayout;
    titleText = Listss;
    toolbarBinding = recyclerview;
  }

  /**
   * Overload resolution picks this one when the TextView is the second argument.
   */
  public SubjectListBinding(LinearLayout linearlayout, TextView simpleText, RecyclerView mainlayout, ToolbarBinding refreshlayout) {
    this.layoutType = 1;
    rootView = linearlayout;
    titleText = simpleText;
    listView = mainlayout;
    toolbarBinding = refreshlayout;
  }
}
