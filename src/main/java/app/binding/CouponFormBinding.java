/*
 * Holds the views of a coupon form for two layout shapes, so callers reach each view through one
 * object. The first constructor takes a relative layout root and a caller-given variant. The
 * second fixes the variant at 2 and wires a linear layout of edit fields, each with an icon.
 * getRoot reads the variant to pick which container to return.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;


public final class CouponFormBinding {
  // Selects which of the merged layouts this binding was created for
  public final int variant;

  public final View root;

  /**
   * Like every ImageView field here, this is set only by the second constructor and stays null
   * otherwise.
   */
  public ImageView rootIcon;

  public final View contentView;

  public ImageView contentIcon;

  public final View dividerView;

  public ImageView dividerIcon;

  public final TextView titleText;

  public final TextView messageText;

  public ImageView messageIcon;

  public final View footerView;

  public ImageView footerIcon;

  public final Button submitButton;

  public final Object tagHolder;

  public ImageView tagIcon;

  /**
   * Assigned only by the second constructor; getRoot returns it when the variant is 2.
   */
  public LinearLayout rootLayout;

  /**
   * Stores the given variant as is. All icon fields and rootLayout keep null.
   */
  public CouponFormBinding(RelativeLayout rootView,
      LinearLayout retryView, LinearLayout contentView,
      LinearLayout dividerView, View tagHolder, Button submitButton,
      TextView titleText, TextView messageText, TextView footerView, int variant) {
    this.variant = variant;
    this.root = rootView;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.tagHolder = tagHolder;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerView = footerView;
  }

  /**
   * With the variant at 2 this gives rootLayout; with any other value, such as 0, it casts root to
   * RelativeLayout.
   */
  public final ViewGroup getRoot() {
    switch (variant) {
      case 2:
        return rootLayout;
      default:
        return (RelativeLayout) root;
    }
  }

  public CouponFormBinding(LinearLayout rootLayout, EditText root, ImageView rootIcon,
      EditText contentView, ImageView contentIcon, EditText dividerView, ImageView dividerIcon,
      EditText titleText, EditText messageText, ImageView messageIcon, Spinner footerView,
      ImageView footerIcon, Button submitButton, ToolbarBinding tagHolder, ImageView tagIcon) {
    this.variant = 2;
    this.rootLayout = rootLayout;
    // In this shape root holds an EditText, so getRoot must take the variant 2 branch rather than
    // the cast, which the fixed variant above ensures.
    this.root = root;
    this.rootIcon = rootIcon;
    this.contentView = contentView;
    this.contentIcon = contentIcon;
    this.dividerView = dividerView;
    this.dividerIcon = dividerIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.messageIcon = messageIcon;
    this.footerView = footerView;
    this.footerIcon = footerIcon;
    this.submitButton = submitButton;
    this.tagHolder = tagHolder;
    this.tagIcon = tagIcon;
  }

}
