/*
 * Wraps a LinearLayout whose only looked-up child is a title TextView, and exposes each reference
 * under two field names.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.razorpay.R;

import androidx.viewbinding.ViewBindings;

public final class TitleBinding {
  public final int layoutType;

  public final LinearLayout rootView;

  public final LinearLayout container;

  public final TextView title;
  public final TextView titleText;
  public final LinearLayout containerLayout;

  /**
   * Casts the root to LinearLayout and throws with the missing ID's resource name if no title
   * child is found. Otherwise it uses the root as the container too, with layout type 0.
   */
  public static TitleBinding bind(View rootView) {
    int id;
    missingId: {
      LinearLayout home = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TitleBinding(home, home, title, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final LinearLayout getRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Returns rootView, not container; the two are the same object when the binding is built by
   * bind.
   */
  public final LinearLayout getContainer() {
    return rootView;
  }

  public TitleBinding(LinearLayout rootView, LinearLayout container, TextView title,
      int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.titleText = title;
    this.containerLayout = container;
  }
}
