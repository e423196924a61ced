/*
 * Holds the views of four profile-style layouts in one class, each built by its own constructor,
 * which records a layoutType of 0, 1, 2 or 3. Fields use common supertypes such as View and
 * ViewGroup so one field can take different widgets, for example a CardView header in layout 2 and
 * a LinearLayout header in the others. rootView is a LinearLayout in every variant, which lets
 * getRoot return it whatever the layout type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileFormBinding {
  // Selects which layout this instance binds; each constructor fills the fields with that layout's views.
  public final int layoutType;

  public final LinearLayout rootView;

  public final ImageView avatar;

  public final LinearLayout rightPanel;

  public final ViewGroup headerGroup;

  public final ViewGroup footerGroup;

  public final View infoView;

  public final View dataView;

  public final View statusView;

  /**
   * Declared as View because it is a TextView in layouts 0 and 2, a CircularProgressBar in layout
   * 3 and an EditText in layout 1.
   */
  public final View progressView;

  public final View actionView;

  public final View extraView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View badgeView;

  /**
   * Layout type 2: the header and footer are CardViews, and TextViews carry the info, data,
   * status, progress and action content.
   */
  public ProfileFormBinding(CardView headerGroup, TextView titleText, CardView footerGroup,
      TextView subtitleText, ImageView avatar, ImageView extraView, ImageView badgeView,
      TextView infoView, TextView dataView, LinearLayout rootView, LinearLayout rightPanel,
      TextView statusView, TextView progressView, TextView actionView) {
    layoutType = 2;
    this.headerGroup = headerGroup;
    this.titleText = titleText;
    this.footerGroup = footerGroup;
    this.subtitleText = subtitleText;
    this.avatar = avatar;
    this.extraView = extraView;
    this.badgeView = badgeView;
    this.infoView = infoView;
    this.dataView = dataView;
    this.rootView = rootView;
    this.rightPanel = rightPanel;
    this.statusView = statusView;
    this.progressView = progressView;
    this.actionView = actionView;
  }

  /**
   * Both branches return rootView, so the result does not depend on layoutType; every constructor
   * sets rootView from its argument.
   */
  public final LinearLayout getRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Layout type 0: badgeView holds a ProgressBar here, and extraView is a TextView rather than the
   * ImageView used in layout 2.
   */
  public ProfileFormBinding(LinearLayout rootView, LinearLayout rightPanel, TextView titleText,
      LinearLayout headerGroup, TextView subtitleText, TextView infoView, ImageView avatar,
      LinearLayout footerGroup, TextView dataView, ProgressBar badgeView, TextView statusView,
      TextView progressView, TextView actionView, TextView extraView) {
    layoutType = 0;
    this.rootView = rootView;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
    this.headerGroup = headerGroup;
    this.subtitleText = subtitleText;
    this.infoView = infoView;
    this.avatar = avatar;
    this.footerGroup = footerGroup;
    this.dataView = dataView;
    this.badgeView = badgeView;
    this.statusView = statusView;
    this.progressView = progressView;
    this.actionView = actionView;
    this.extraView = extraView;
  }

  /**
   * Layout type 3: infoView and actionView are RelativeLayouts and progressView is a
   * CircularProgressBar, so code that treats progressView as text must check the layout first.
   */
  public ProfileFormBinding(LinearLayout rootView, ImageView avatar, LinearLayout rightPanel,
      LinearLayout headerGroup, LinearLayout footerGroup, RelativeLayout infoView,
      ImageView dataView, ImageView statusView, CircularProgressBar progressView,
      RelativeLayout actionView, ImageView extraView, TextView titleText, TextView subtitleText,
      ImageView badgeView) {
    layoutType = 3;
    this.rootView = rootView;
    this.avatar = avatar;
    this.rightPanel = rightPanel;
    this.headerGroup = headerGroup;
    this.footerGroup = footerGroup;
    this.infoView = infoView;
    this.dataView = dataView;
    this.statusView = statusView;
    this.progressView = progressView;
    this.actionView = actionView;
    this.extraView = extraView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeView = badgeView;
  }

  /**
   * Layout type 1: an input form with a ScrollView as infoView, EditTexts in dataView,
   * progressView, extraView and badgeView, a Spinner in statusView and a circular image in
   * actionView.
   */
  public ProfileFormBinding(ScrollView infoView, TextView titleText, TextView subtitleText,
      EditText dataView, ImageView avatar, Spinner statusView, EditText progressView,
      CircleImageView actionView, EditText extraView, EditText badgeView, LinearLayout rootView,
      LinearLayout rightPanel, LinearLayout headerGroup, LinearLayout footerGroup) {
    layoutType = 1;
    this.infoView = infoView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dataView = dataView;
    this.avatar = avatar;
    this.statusView = statusView;
    this.progressView = progressView;
    this.actionView = actionView;
    this.extraView = extraView;
    this.badgeView = badgeView;
    this.rootView = rootView;
    this.rightPanel = rightPanel;
    this.headerGroup = headerGroup;
    this.footerGroup = footerGroup;
  }
}
