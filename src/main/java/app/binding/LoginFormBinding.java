/*
 * Holds direct references to the views of a login screen so callers can reach widgets without
 * looking them up again. Two constructors cover two layout variants whose widgets differ in type
 * for the same role. For example, secondaryInput is a Button in one variant and an EditText in the
 * other, so most fields are declared as a shared supertype such as View, TextView or Object.
 * Nothing in the object records which constructor built it, so code reading a broadly typed field
 * must know which layout is in use before casting.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginFormBinding {
  public final LinearLayout contentPanel;

  public final Button primaryButton;

  public final ImageView badgeImage;

  /**
   * Declared as View because the first constructor supplies an ImageView here and the second
   * supplies an EditText.
   */
  public final View inputView;

  public final LinearLayout formPanel;

  public final View listContainer;

  public final EditText usernameInput;

  /**
   * Object is the only type shared by the two sources: an IncludedBinding in the first constructor
   * and a TextView in the second.
   */
  public final Object includedContent;

  public final Button secondaryButton;

  /**
   * Typed TextView so it can hold either a Button or an EditText, since both extend TextView.
   */
  public final TextView secondaryInput;

  public final LinearLayout buttonRow;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View overlayView;

  public final View toggleView;

  public final LinearLayout inputPanel;

  public final View captionView;

  public final View textInput;

  public final LinearLayout footerPanel;

  public final View frameView;

  public final RelativeLayout rootView;

  public final View progressView;

  /**
   * Receives an AppCompatSeekBar in the first layout but a LinearLayout in the second, so callers
   * should check its type with instanceof before casting.
   */
  public final View sliderBar;

  public final View selectorView;

  public final Button loginButton;

  public final TextView infoText;

  public final LinearLayout bottomPanel;

  public final View checkView;
  /** The sign-up form with extra fields: its inputs, terms box, state choice, progress and button. */
  public View termsCheckbox, passwordInput, nameInput, phoneInput, emailInput, optionalInput, stateSpinner, progressBar,
      signUpButton, firstExtraInput, secondExtraInput;
  /**
   * Non-final like the sign-up fields above, so it can be assigned after construction.
   */
  public EditText districtInput;

  /**
   * First layout variant: a RelativeLayout root with a ScrollView list container, an included
   * binding and a seek bar, each stored in the field of the same name.
   */
  public LoginFormBinding(LinearLayout contentPanel, Button primaryButton, ImageView badgeImage,
      ImageView inputView, LinearLayout formPanel, ScrollView listContainer,
      EditText usernameInput, IncludedBinding includedContent, Button secondaryButton,
      Button secondaryInput, LinearLayout buttonRow, TextView titleText, TextView subtitleText,
      ImageView overlayView, ImageView toggleView, LinearLayout inputPanel, ImageView captionView,
      ImageView textInput, LinearLayout footerPanel, FrameLayout frameView, RelativeLayout rootView,
      ImageView progressView, AppCompatSeekBar sliderBar, ImageView selectorView,
      Button loginButton, TextView infoText, LinearLayout bottomPanel, ImageView checkView) {
    this.contentPanel = contentPanel;
    this.primaryButton = primaryButton;
    this.badgeImage = badgeImage;
    this.inputView = inputView;
    this.formPanel = formPanel;
    this.listContainer = listContainer;
    this.usernameInput = usernameInput;
    this.includedContent = includedContent;
    this.secondaryButton = secondaryButton;
    this.secondaryInput = secondaryInput;
    this.buttonRow = buttonRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.overlayView = overlayView;
    this.toggleView = toggleView;
    this.inputPanel = inputPanel;
    this.captionView = captionView;
    this.textInput = textInput;
    this.footerPanel = footerPanel;
    this.frameView = frameView;
    this.rootView = rootView;
    this.progressView = progressView;
    this.sliderBar = sliderBar;
    this.selectorView = selectorView;
    this.loginButton = loginButton;
    this.infoText = infoText;
    this.bottomPanel = bottomPanel;
    this.checkView = checkView;
  }

  /**
   * Second layout variant: the same fields are filled from a different widget set that includes a
   * LoginButton, a Spinner selector, a CheckBox and a ProgressBar. The arguments come in a
   * different order, so a caller must follow this signature rather than the first one's.
   */
  public LoginFormBinding(RelativeLayout rootView, Button primaryButton, TextView titleText,
      EditText usernameInput, LinearLayout contentPanel, EditText secondaryInput,
      LinearLayout formPanel, LoginButton loginButton, Button secondaryButton,
      TextView subtitleText, LinearLayout buttonRow, ImageView badgeImage, EditText inputView,
      LinearLayout inputPanel, EditText overlayView, LinearLayout footerPanel, TextView infoText,
      EditText toggleView, EditText captionView, TextInputEditText textInput,
      ProgressBar progressView, LinearLayout bottomPanel, Spinner selectorView, CheckBox checkView,
      TextView listContainer, TextView includedContent, EditText frameView,
      LinearLayout sliderBar) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.usernameInput = usernameInput;
    this.contentPanel = contentPanel;
    this.secondaryInput = secondaryInput;
    this.formPanel = formPanel;
    this.loginButton = loginButton;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.buttonRow = buttonRow;
    this.badgeImage = badgeImage;
    this.inputView = inputView;
    this.inputPanel = inputPanel;
    this.overlayView = overlayView;
    this.footerPanel = footerPanel;
    this.infoText = infoText;
    this.toggleView = toggleView;
    this.captionView = captionView;
    this.textInput = textInput;
    this.progressView = progressView;
    this.bottomPanel = bottomPanel;
    this.selectorView = selectorView;
    this.checkView = checkView;
    this.listContainer = listContainer;
    this.includedContent = includedContent;
    this.frameView = frameView;
    this.sliderBar = sliderBar;
  }
}
