/*
 * Holds a RelativeLayout toolbar root and its icon image, which bind finds by ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.edudrive.exampur.R;

public final class ToolbarBinding {
  public final int layoutType;

  public final RelativeLayout rootView;

  public final ImageView imageView;

  public final RelativeLayout getRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  public ToolbarBinding(RelativeLayout rootView, ImageView imageView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.imageView = imageView;
  }

  /**
   * No null check follows the lookup, so a root without the icon child yields a binding whose
   * imageView is null rather than throwing; a root that is not a RelativeLayout throws
   * ClassCastException.
   */
  public static ToolbarBinding bind(View view) {
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.toolbar_icon);
    return new ToolbarBinding((RelativeLayout) view, imageView, 0);
  }
}
