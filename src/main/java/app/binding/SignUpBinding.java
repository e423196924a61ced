package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

/** Views of the sign-up form with extra dropdown fields (country, state, district, city, college, option). */
public final class SignUpBinding {
  public final RelativeLayout root;

  public final EditText nameInput;

  public final EditText phoneInput;

  public final EditText emailInput;

  public final EditText passwordInput;

  public final Spinner countrySpinner;

  public final Spinner stateSpinner;

  public final Spinner districtSpinner;

  public final Spinner citySpinner;

  public final Spinner collegeSpinner;

  public final Spinner dropdownSpinner;

  public final Spinner optionSpinner;

  public final CheckBox termsCheckBox;

  public final ProgressBar progressBar;

  public final Button submitButton;

  public SignUpBinding(RelativeLayout root, EditText nameInput, EditText phoneInput,
      EditText emailInput, EditText passwordInput, Spinner countrySpinner, Spinner stateSpinner,
      Spinner districtSpinner, Spinner citySpinner, Spinner collegeSpinner,
      Spinner dropdownSpinner, Spinner optionSpinner, CheckBox termsCheckBox,
      ProgressBar progressBar, Button submitButton) {
    this.root = root;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.districtSpinner = districtSpinner;
    this.citySpinner = citySpinner;
    this.collegeSpinner = collegeSpinner;
    this.dropdownSpinner = dropdownSpinner;
    this.optionSpinner = optionSpinner;
    this.termsCheckBox = termsCheckBox;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  public final RelativeLayout getRoot() {
    return root;
  }
}
