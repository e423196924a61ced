package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SpinnerFormBinding {
  public final int variant;
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ViewGroup headerContainer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final View detailView;

  @NonNull
  public final View infoView;

  @NonNull
  public final View optionView;

  @NonNull
  public final View statusView;

  @NonNull
  public final View extraView;

  @NonNull
  public final EditText nameInput;

  @Nullable
  public ImageView avatarImage;

  @Nullable
  public ImageView coverImage;

  @NonNull
  public final View iconView;
  /** The store checkout form (variant 1) under its layout names. */
  public TextView noteLabel;
  public Spinner genderSpinner;
  public TextView footerLabel;
  public RelativeLayout container;
  public EditText userAddress;
  /** The OTP sign-up form's dropdowns: country, state, district, the extra choice and the count choice. */
  public Spinner countrySpinner;
  public Spinner extraInput;
  public Spinner districtSpinner;
  public Spinner dropdownSpinner;
  public Spinner countIcon;

  @NonNull
  public final View badgeView;

  @NonNull
  public final View captionView;

  @NonNull
  public final View hintView;

  @NonNull
  public final View markerView;

  @NonNull
  public final View pickerView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final View fieldView;

  @NonNull
  public final View choiceView;

  @NonNull
  public final View entryView;

  @NonNull
  public final View selectionView;

  @NonNull
  public final View inputView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final Spinner optionSpinner;

  @NonNull
  public final View indicatorView;

  public EditText phoneInput, phone2Input, careOfInput, postInput, pinCodeInput, addressInput, cityInput, landmarkInput;
  /** The OTP sign-up form (variant 0): the rows of its fields, each hidden when the app does not ask for it, and its progress. */
  public View passwordLayout, emailLayout, programLayout, collegeYearLayout, countryLayout, stateLayout, districtLayout,
      collegeNameLayout, batchLayout, progressBar;

  public SpinnerFormBinding(RelativeLayout root, ImageView logoImage, RelativeLayout headerContainer,
      Button submitButton, ImageView detailView, ImageView infoView, TextView optionView, TextView statusView,
      TextView extraView, EditText nameInput, ImageView avatarImage, ImageView coverImage, ImageView iconView,
      ImageView badgeView, TextView captionView, TextView hintView, ImageView markerView, ImageView pickerView,
      EditText emailInput, EditText mobileInput, EditText fieldView, ImageView choiceView, EditText entryView,
      EditText selectionView, EditText inputView, EditText actionText, EditText passwordInput,
      Spinner optionSpinner, TextView indicatorView) {
    this.variant = 1;
    this.noteLabel = captionView;
    this.genderSpinner = optionSpinner;
    this.footerLabel = indicatorView;
    this.container = headerContainer;
    this.userAddress = emailInput;
    this.phoneInput = selectionView;
    this.phone2Input = inputView;
    this.careOfInput = mobileInput;
    this.postInput = passwordInput;
    this.pinCodeInput = actionText;
    this.addressInput = emailInput;
    this.cityInput = fieldView;
    this.landmarkInput = nameInput;
    this.root = root;
    this.logoImage = logoImage;
    this.headerContainer = headerContainer;
    this.submitButton = submitButton;
    this.detailView = detailView;
    this.infoView = infoView;
    this.optionView = optionView;
    this.statusView = statusView;
    this.extraView = extraView;
    this.nameInput = entryView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.captionView = captionView;
    this.hintView = hintView;
    this.markerView = markerView;
    this.pickerView = pickerView;
    this.emailInput = emailInput;
    this.mobileInput = mobileInput;
    this.fieldView = fieldView;
    this.choiceView = choiceView;
    this.entryView = entryView;
    this.selectionView = selectionView;
    this.inputView = inputView;
    this.actionText = actionText;
    this.passwordInput = passwordInput;
    this.optionSpinner = optionSpinner;
    this.indicatorView = indicatorView;
  }

  @NonNull
  public final RelativeLayout getRoot() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  // avatarImage and coverImage stay null in this variant
  public SpinnerFormBinding(RelativeLayout root, LinearLayout headerContainer, LinearLayout detailView,
      Spinner optionSpinner, LinearLayout infoView, Spinner pickerView, LinearLayout optionView, Spinner fieldView,
      LinearLayout statusView, Spinner choiceView, EditText nameInput, LinearLayout extraView,
      LoginButton actionText, ImageView logoImage, LinearLayout iconView, Spinner entryView, EditText emailInput,
      EditText mobileInput, TextInputEditText passwordInput, LinearLayout badgeView, LinearLayout captionView,
      LinearLayout hintView, Spinner selectionView, ProgressBar indicatorView, Button submitButton,
      LinearLayout markerView, Spinner inputView) {
    this.variant = 0;
    this.batchLayout = detailView;
    this.collegeNameLayout = infoView;
    this.collegeYearLayout = optionView;
    this.countryLayout = statusView;
    this.emailLayout = extraView;
    this.districtLayout = iconView;
    this.passwordLayout = badgeView;
    this.programLayout = hintView;
    this.stateLayout = markerView;
    this.progressBar = indicatorView;
    this.countrySpinner = choiceView;
    this.extraInput = inputView;
    this.districtSpinner = entryView;
    this.dropdownSpinner = selectionView;
    this.countIcon = fieldView;
    this.root = root;
    this.headerContainer = headerContainer;
    this.detailView = detailView;
    this.optionSpinner = optionSpinner;
    this.infoView = infoView;
    this.pickerView = pickerView;
    this.optionView = optionView;
    this.fieldView = fieldView;
    this.statusView = statusView;
    this.choiceView = choiceView;
    this.nameInput = nameInput;
    this.extraView = extraView;
    this.actionText = actionText;
    this.logoImage = logoImage;
    this.iconView = iconView;
    this.entryView = entryView;
    this.emailInput = emailInput;
    this.mobileInput = mobileInput;
    this.passwordInput = passwordInput;
    this.badgeView = badgeView;
    this.captionView = captionView;
    this.hintView = hintView;
    this.selectionView = selectionView;
    this.indicatorView = indicatorView;
    this.submitButton = submitButton;
    this.markerView = markerView;
    this.inputView = inputView;
  }
}
