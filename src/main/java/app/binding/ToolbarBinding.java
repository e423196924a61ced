package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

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
}
