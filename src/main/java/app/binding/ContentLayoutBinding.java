/*
 * Holds the views of one of two different layouts in a single class; each constructor fixes
 * layoutType at 0 or 1 and fills the same fields with different widget types. Fields typed Object
 * or View take whatever that layout supplies, so a caller must check layoutType before casting.
 * For example, listBinding is a LinearLayout under type 0 but a SectionHeaderBinding under type 1.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;


public final class ContentLayoutBinding {
  public final int layoutType;
  public final Object listBinding;
  public final LinearLayout rootLayout;
  public final ViewGroup headerLayout;
  public final ViewGroup bodyLayout;
  public final TextView titleText;
  public final ViewGroup footerLayout;
  public final TextView subtitleText;
  public final View commentInput;
  public final TextView descriptionText;
  /**
   * Holds a ToolbarBinding under layoutType 0 and a TextView under layoutType 1, so its declared
   * type is Object.
   */
  public final Object pinnedBinding;
  public final View submitButton;
  public final View cancelButton;
  public final View iconView;
  public final TextView footerText;
  public final View avatarView;
  /** The live player's comment dialog: its send button. */
  public View sendButton;

  /**
   * Builds the layoutType 0 form, where commentInput is an EditText and submitButton and
   * cancelButton are Buttons; neither constructor assigns sendButton, so it stays null until a
   * caller sets it.
   */
  public ContentLayoutBinding(LinearLayout rootLayout, LinearLayout listBinding, TextView titleText, EditText commentInput,
      TextView subtitleText, TextView descriptionText, LinearLayout headerLayout, Button submitButton, Button cancelButton,
      LinearLayout bodyLayout, ImageView avatarView, ToolbarBinding pinnedBinding, ImageView iconView, TextView footerText,
      LinearLayout footerLayout) {
    this.layoutType = 0;
    this.rootLayout = rootLayout;
    this.listBinding = listBinding;
    this.titleText = titleText;
    this.commentInput = commentInput;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.headerLayout = headerLayout;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.bodyLayout = bodyLayout;
    this.avatarView = avatarView;
    this.pinnedBinding = pinnedBinding;
    this.iconView = iconView;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  /**
   * Builds the layoutType 1 form, in which several fields hold views other than their names
   * suggest: headerLayout, bodyLayout, footerLayout, avatarView and iconView are RecyclerViews,
   * commentInput is a RelativeLayout, submitButton a NestedScrollView and cancelButton a
   * SliderView.
   */
  public ContentLayoutBinding(LinearLayout rootLayout, SectionHeaderBinding listBinding, RecyclerView headerLayout,
      TextView titleText, RecyclerView bodyLayout, RecyclerView footerLayout, TextView subtitleText,
      RelativeLayout commentInput, NestedScrollView submitButton, SliderView cancelButton, TextView descriptionText,
      RecyclerView avatarView, RecyclerView iconView, TextView footerText, TextView pinnedBinding) {
    this.layoutType = 1;
    this.rootLayout = rootLayout;
    this.listBinding = listBinding;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.commentInput = commentInput;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.footerText = footerText;
    this.pinnedBinding = pinnedBinding;
  }

}
