/*
 * Binds the payment dialog layout by inflating it once and then resolving each required child view
 * by id in a fixed order. inflate passes the found views to the constructor, which stores them in
 * final fields. If any lookup finds nothing, the method stops and throws, naming the first missing
 * id, so a caller either gets a complete binding or an exception. Two of the ids come from the
 * Razorpay library's R class rather than the app's.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentsDialogBinding {
  /**
   * inflate casts the inflated root to NestedScrollView, so the layout's top element must be that
   * class.
   */
  public final NestedScrollView root;

  /**
   * Bound from R.id.address.
   */
  public final TextView addressText;

  public final TextView applyCouponText;

  public final LinearLayout bharatxLayout;

  public final ImageView couponIcon;

  public final LinearLayout couponLayout;

  public final TextView couponMessage;

  public final LinearLayout couponMessageLayout;

  /**
   * Bound from R.id.coupon_text.
   */
  public final EditText couponInput;

  public final LinearLayout currencyConvertLayout;

  public final TextView currencyConvertText;

  public final TextView currencyConvertTotal;

  /**
   * Bound from R.id.discount, while discountValueText below comes from R.id.discount_text.
   */
  public final TextView discountText;

  public final LinearLayout discountLayout;

  public final TextView discountValueText;

  public final TextView discountedGstText;

  public final TextView discountedPriceText;

  public final TextView gstText;

  public final LinearLayout gstLayout;

  public final TextView gstTagText;

  /**
   * Bound from R.id.gst_text, and gstText comes from R.id.gst.
   */
  public final TextView gstValueText;

  /**
   * Bound from com.razorpay.R.id.image, not from an app id.
   */
  public final ImageView logoImage;

  public final TextView kickerText;

  public final LinearLayout kickerLayout;

  /**
   * Bound from R.id.kicker_text, and kickerText comes from R.id.kicker.
   */
  public final TextView kickerValueText;

  /**
   * Bound from R.id.loading.
   */
  public final ProgressBar loadingBar;

  /**
   * Bound from R.id.physical_book.
   */
  public final LinearLayout physicalBookLayout;

  /**
   * Bound from R.id.play_billing.
   */
  public final LinearLayout playBillingLayout;

  public final TextView priceText;

  public final LinearLayout priceLayout;

  /**
   * Bound from R.id.price_text, and priceText comes from R.id.price.
   */
  public final TextView priceValueText;

  public final LinearLayout priceValueLayout;

  public final LinearLayout razorpayLayout;

  /**
   * Bound from R.id.referral.
   */
  public final CheckBox referralCheckBox;

  /**
   * Bound from R.id.scan_qr.
   */
  public final LinearLayout scanQrLayout;

  /**
   * Bound from R.id.submit_coupon.
   */
  public final LinearLayout submitCouponLayout;

  /**
   * Bound from com.razorpay.R.id.title.
   */
  public final TextView titleText;

  public final TextView totalText;

  public final LinearLayout totalLayout;

  /**
   * Bound from R.id.total_text, and totalText comes from R.id.total.
   */
  public final TextView totalValueText;

  /**
   * Copies each argument into its field. The parameters are positional and many share a type, so
   * inflate must pass them in this exact order. A swap between two TextViews compiles but makes
   * the fields point at the wrong views.
   */
  public PaymentsDialogBinding(NestedScrollView rootView,
      TextView addressText, TextView applyCouponText,
      LinearLayout bharatxLayout, ImageView couponIcon,
      LinearLayout couponLayout, TextView couponMessage,
      LinearLayout couponMessageLayout, EditText couponInput,
      LinearLayout currencyConvertLayout, TextView currencyConvertText,
      TextView currencyConvertTotal, TextView discountText,
      LinearLayout discountLayout, TextView discountValueText,
      TextView discountedGstText, TextView discountedPriceText,
      TextView gstText, LinearLayout gstLayout, TextView gstTagText,
      TextView gstValueText, ImageView logoImage, TextView kickerText,
      LinearLayout kickerLayout, TextView kickerValueText,
      ProgressBar loadingBar, LinearLayout physicalBookLayout,
      LinearLayout playBillingLayout, TextView priceText,
      LinearLayout priceLayout, TextView priceValueText,
      LinearLayout priceValueLayout, LinearLayout razorpayLayout,
      CheckBox referralCheckBox, LinearLayout scanQrLayout,
      LinearLayout submitCouponLayout, TextView titleText,
      TextView totalText, LinearLayout totalLayout,
      TextView totalValueText) {
    this.root = rootView;
    this.addressText = addressText;
    this.applyCouponText = applyCouponText;
    this.bharatxLayout = bharatxLayout;
    this.couponIcon = couponIcon;
    this.couponLayout = couponLayout;
    this.couponMessage = couponMessage;
    this.couponMessageLayout = couponMessageLayout;
    this.couponInput = couponInput;
    this.currencyConvertLayout = currencyConvertLayout;
    this.currencyConvertText = currencyConvertText;
    this.currencyConvertTotal = currencyConvertTotal;
    this.discountText = discountText;
    this.discountLayout = discountLayout;
    this.discountValueText = discountValueText;
    this.discountedGstText = discountedGstText;
    this.discountedPriceText = discountedPriceText;
    this.gstText = gstText;
    this.gstLayout = gstLayout;
    this.gstTagText = gstTagText;
    this.gstValueText = gstValueText;
    this.logoImage = logoImage;
    this.kickerText = kickerText;
    this.kickerLayout = kickerLayout;
    this.kickerValueText = kickerValueText;
    this.loadingBar = loadingBar;
    this.physicalBookLayout = physicalBookLayout;
    this.playBillingLayout = playBillingLayout;
    this.priceText = priceText;
    this.priceLayout = priceLayout;
    this.priceValueText = priceValueText;
    this.priceValueLayout = priceValueLayout;
    this.razorpayLayout = razorpayLayout;
    this.referralCheckBox = referralCheckBox;
    this.scanQrLayout = scanQrLayout;
    this.submitCouponLayout = submitCouponLayout;
    this.titleText = titleText;
    this.totalText = totalText;
    this.totalLayout = totalLayout;
    this.totalValueText = totalValueText;
  }

  /**
   * Builds the binding for a freshly inflated dialog_payments layout. It returns only when every
   * required child exists and otherwise throws NullPointerException.
   */
  public static PaymentsDialogBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns a detached view that has no parent
    // layout params. The caller must place it into a window or container.
    View rootView = inflater.inflate(R.layout.dialog_payments, null, false);
    // id always holds the id of the lookup in progress, and each step overwrites it before
    // searching. When a search fails, control leaves the nest with id still naming the view that
    // was not found.
    int id = R.id.address;
    // Each cast runs before its null check. A null result casts without error, but a view of
    // another class at that id throws ClassCastException instead of the missing-view message.
    TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, R.id.address);
    // Each if guards the next lookup. The first null result skips all the remaining searches and
    // falls straight to the error code after the nest.
    if (addressText != null) {
      id = R.id.apply_coupon;
      TextView applyCouponText = (TextView) ViewBindings.findChildViewById(rootView, R.id.apply_coupon);
      if (applyCouponText != null) {
        id = R.id.bharatx_layout;
        LinearLayout bharatxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bharatx_layout);
        if (bharatxLayout != null) {
          id = R.id.coupon_icon;
          ImageView couponIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.coupon_icon);
          if (couponIcon != null) {
            id = R.id.coupon_layout;
            LinearLayout couponLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.coupon_layout);
            if (couponLayout != null) {
              id = R.id.coupon_message;
              TextView couponMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.coupon_message);
              if (couponMessage != null) {
                id = R.id.coupon_message_layout;
                LinearLayout couponMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.coupon_message_layout);
                if (couponMessageLayout != null) {
                  id = R.id.coupon_text;
                  // The layout's coupon_text view must be an EditText, because it is cast to one
                  // here.
                  EditText couponInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.coupon_text);
                  if (couponInput != null) {
                    id = R.id.currency_convert_layout;
                    LinearLayout currencyConvertLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.currency_convert_layout);
                    if (currencyConvertLayout != null) {
                      id = R.id.currency_convert_text;
                      TextView currencyConvertText = (TextView) ViewBindings.findChildViewById(rootView, R.id.currency_convert_text);
                      if (currencyConvertText != null) {
                        id = R.id.currency_convert_total;
                        TextView currencyConvertTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.currency_convert_total);
                        if (currencyConvertTotal != null) {
                          id = R.id.discount;
                          TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount);
                          if (discountText != null) {
                            id = R.id.discount_layout;
                            LinearLayout discountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.discount_layout);
                            if (discountLayout != null) {
                              id = R.id.discount_text;
                              TextView discountValueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_text);
                              if (discountValueText != null) {
                                id = R.id.discounted_gst;
                                TextView discountedGstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.discounted_gst);
                                if (discountedGstText != null) {
                                  id = R.id.discounted_price;
                                  TextView discountedPriceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.discounted_price);
                                  if (discountedPriceText != null) {
                                    id = R.id.gst;
                                    TextView gstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.gst);
                                    if (gstText != null) {
                                      id = R.id.gst_layout;
                                      LinearLayout gstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.gst_layout);
                                      if (gstLayout != null) {
                                        id = R.id.gst_tag;
                                        TextView gstTagText = (TextView) ViewBindings.findChildViewById(rootView, R.id.gst_tag);
                                        if (gstTagText != null) {
                                          id = R.id.gst_text;
                                          TextView gstValueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.gst_text);
                                          if (gstValueText != null) {
                                            // This id is resolved through the Razorpay library's R
                                            // class, so the layout view must use that library's id
                                            // name rather than an app-defined one.
                                            id = com.razorpay.R.id.image;
                                            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, com.razorpay.R.id.image);
                                            if (logoImage != null) {
                                              id = R.id.kicker;
                                              TextView kickerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.kicker);
                                              if (kickerText != null) {
                                                id = R.id.kicker_layout;
                                                LinearLayout kickerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.kicker_layout);
                                                if (kickerLayout != null) {
                                                  id = R.id.kicker_text;
                                                  TextView kickerValueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.kicker_text);
                                                  if (kickerValueText != null) {
                                                    id = R.id.loading;
                                                    // The loading id must point to a ProgressBar for the
                                                    // cast to succeed.
                                                    ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
                                                    if (loadingBar != null) {
                                                      id = R.id.physical_book;
                                                      LinearLayout physicalBookLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.physical_book);
                                                      if (physicalBookLayout != null) {
                                                        id = R.id.play_billing;
                                                        LinearLayout playBillingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.play_billing);
                                                        if (playBillingLayout != null) {
                                                          id = R.id.price;
                                                          TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
                                                          if (priceText != null) {
                                                            id = R.id.price_layout;
                                                            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.price_layout);
                                                            if (priceLayout != null) {
                                                              id = R.id.price_text;
                                                              TextView priceValueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_text);
                                                              if (priceValueText != null) {
                                                                id = R.id.price_value_layout;
                                                                LinearLayout priceValueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.price_value_layout);
                                                                if (priceValueLayout != null) {
                                                                  id = R.id.razorpay_layout;
                                                                  LinearLayout razorpayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.razorpay_layout);
                                                                  if (razorpayLayout != null) {
                                                                    id = R.id.referral;
                                                                    // The referral id must point to a CheckBox.
                                                                    CheckBox referralCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.referral);
                                                                    if (referralCheckBox != null) {
                                                                      id = R.id.scan_qr;
                                                                      LinearLayout scanQrLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.scan_qr);
                                                                      if (scanQrLayout != null) {
                                                                        id = R.id.submit_coupon;
                                                                        LinearLayout submitCouponLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.submit_coupon);
                                                                        if (submitCouponLayout != null) {
                                                                          // Like the image id above, this id comes from the
                                                                          // Razorpay library's resources.
                                                                          id = com.razorpay.R.id.title;
                                                                          TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, com.razorpay.R.id.title);
                                                                          if (titleText != null) {
                                                                            id = R.id.total;
                                                                            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, R.id.total);
                                                                            if (totalText != null) {
                                                                              id = R.id.total_layout;
                                                                              LinearLayout totalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.total_layout);
                                                                              if (totalLayout != null) {
                                                                                id = R.id.total_text;
                                                                                TextView totalValueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_text);
                                                                                if (totalValueText != null) {
                                                                                  // Reached only after every lookup returned a view.
                                                                                  // rootView is cast to NestedScrollView here, and a
                                                                                  // different root class in the layout throws
                                                                                  // ClassCastException.
                                                                                  return new PaymentsDialogBinding((NestedScrollView) rootView, addressText, applyCouponText, bharatxLayout, couponIcon, couponLayout, couponMessage, couponMessageLayout, couponInput, currencyConvertLayout, currencyConvertText, currencyConvertTotal, discountText, discountLayout, discountValueText, discountedGstText, discountedPriceText, gstText, gstLayout, gstTagText, gstValueText, logoImage, kickerText, kickerLayout, kickerValueText, loadingBar, physicalBookLayout, playBillingLayout, priceText, priceLayout, priceValueText, priceValueLayout, razorpayLayout, referralCheckBox, scanQrLayout, submitCouponLayout, titleText, totalText, totalLayout, totalValueText);
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its "package:type/name" form. For example, if
    // coupon_icon were absent, id would still hold R.id.coupon_icon and the message would end in
    // "id/coupon_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with some views
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
