/*
 * Holds a linear-layout root and five star image views, plus the variant number the caller
 * supplies. The class has no getRoot method, so callers read root directly.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class RatingStarsBinding {
  // Selects which of the merged layouts this binding was created for
  public final int variant;

  public final LinearLayout root;

  public final ImageView starOne;

  public final ImageView starTwo;

  public final ImageView starThree;

  public final ImageView starFour;

  public final ImageView starFive;

  /**
   * Stars are passed and stored in order from one to five, and each argument goes into the field
   * with the same name.
   */
  public RatingStarsBinding(LinearLayout rootView, ImageView starOne,
      ImageView starTwo, ImageView starThree, ImageView starFour,
      ImageView starFive, int variant) {
    this.variant = variant;
    this.root = rootView;
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.starThree = starThree;
    this.starFour = starFour;
    this.starFive = starFive;
  }

}
