/*
 * Inflates the player settings layout and binds its quality and speed rows. inflate finds each of
 * the four child views by id in turn and throws, naming the id, as soon as one is missing. Two
 * constructors take the speed views in opposite orders and set variant to 0 or 1. The argument
 * types select which one runs, and inflate's call selects variant 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

public final class PlayerSettingsBinding {
  // Selects which of the merged layouts this binding was created for
  public final int variant;

  public final LinearLayout root;

  public final TextView qualityText;

  public final LinearLayout qualityLayout;

  public final LinearLayout speedLayout;

  public final TextView speedText;

  /**
   * Takes speedLayout before speedText and fixes variant at 0. inflate does not reach it, because
   * its argument order matches the other constructor.
   */
  public PlayerSettingsBinding(LinearLayout rootView, TextView qualityText,
      LinearLayout qualityLayout, LinearLayout speedLayout,
      TextView speedText) {
    this.variant = 0;
    this.root = rootView;
    this.qualityText = qualityText;
    this.qualityLayout = qualityLayout;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
  }

  /**
   * Both branches return root, so the result is the same for either variant.
   */
  public final LinearLayout getRoot() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  /**
   * Searches in the order quality, quality_layout, speed, speed_layout. id is updated before each
   * search so that a failure reports the view that was being sought.
   */
  public static PlayerSettingsBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.player_settings_layout, null, false);
    int id = R.id.quality;
    TextView qualityText = (TextView) ViewBindings.findChildViewById(rootView, R.id.quality);
    if (qualityText != null) {
      id = R.id.quality_layout;
      LinearLayout qualityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.quality_layout);
      if (qualityLayout != null) {
        id = R.id.speed;
        TextView speedText = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed);
        if (speedText != null) {
          id = R.id.speed_layout;
          LinearLayout speedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.speed_layout);
          if (speedLayout != null) {
            // speedText is passed before speedLayout, and that order selects the
            // TextView-then-LinearLayout constructor, which sets variant to 1.
            return new PlayerSettingsBinding((LinearLayout) rootView, qualityText, qualityLayout, speedText, speedLayout);
          }
        }
      }
    }
    // Reached when any lookup returns null. getResourceName converts id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same fields as the first constructor, with speedText taking the fourth position. Resolution by
   * type tells the two constructors apart.
   */
  public PlayerSettingsBinding(LinearLayout rootView, TextView qualityText,
      LinearLayout qualityLayout, TextView speedText, LinearLayout speedLayout) {
    this.variant = 1;
    this.root = rootView;
    this.qualityText = qualityText;
    this.qualityLayout = qualityLayout;
    this.speedText = speedText;
    this.speedLayout = speedLayout;
  }
}
