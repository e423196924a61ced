/*
 * Groups a linear-layout root, a frame container and a nested ToolbarBinding for a screen. The
 * variant field records which layout the binding was created for.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;


public final class FrameBinding {
  // Selects which of the merged layouts this binding was created for
  public final int variant;

  public final LinearLayout root;

  public final FrameLayout frameLayout;

  /**
   * Holds a nested binding object rather than a View.
   */
  public final ToolbarBinding context;

  public FrameBinding(LinearLayout rootView, FrameLayout frameLayout,
      ToolbarBinding context, int variant) {
    this.variant = variant;
    this.root = rootView;
    this.frameLayout = frameLayout;
    this.context = context;
  }

  /**
   * All thirteen numbered cases and the default return the same field, so the result is root for
   * any variant.
   */
  public final LinearLayout getRoot() {
    switch (variant) {
      case 0:
        return root;
      case 1:
        return root;
      case 2:
        return root;
      case 3:
        return root;
      case 4:
        return root;
      case 5:
        return root;
      case 6:
        return root;
      case 7:
        return root;
      case 8:
        return root;
      case 9:
        return root;
      case 10:
        return root;
      case 11:
        return root;
      case 12:
        return root;
      default:
        return root;
    }
  }

}
