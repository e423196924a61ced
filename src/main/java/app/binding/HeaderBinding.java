/*
 * Holds a linear-layout root, a frame container, a title text view and a nested ToolbarBinding,
 * all passed in by the caller.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class HeaderBinding {
  // Selects which of the merged layouts this binding was created for
  public final int variant;

  public final LinearLayout root;

  public final FrameLayout frameLayout;

  public final TextView titleText;

  public final ToolbarBinding context;

  public HeaderBinding(LinearLayout rootView, FrameLayout frameLayout,
      TextView titleText, ToolbarBinding context, int variant) {
    this.variant = variant;
    this.root = rootView;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.context = context;
  }

  /**
   * Every case returns root, so the variant value has no effect on the result.
   */
  public final LinearLayout getRoot() {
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
