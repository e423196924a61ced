package validation;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Checks for the values typed into the sign-up and request forms.
 */
public final class FormValidators {
    /** A ten-digit phone number. */
    public static final Pattern PHONE = Pattern.compile("\\d{10}");
    /** An Indian mobile number: ten digits starting with 6 to 9. */
    public static final Pattern MOBILE = Pattern.compile("[6-9]\\d{9}");

    private FormValidators() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && value.trim().length() > 0;
    }

    public static boolean isFilled(String value) {
        return isNotEmpty(value);
    }

    public static boolean isValidField(String value) {
        return isNotEmpty(value);
    }

    public static boolean isValidText(String value) {
        return isNotEmpty(value);
    }

    /** A name: not blank and made of letters, spaces and dots. */
    public static boolean isValidName(String value) {
        return isNotEmpty(value) && value.trim().matches("[\\p{L} .'-]+");
    }

    public static boolean isValidPhone(String value) {
        return value != null && PHONE.matcher(value.trim()).matches();
    }

    public static boolean isValidMobile(String value) {
        return value != null && MOBILE.matcher(value.trim()).matches();
    }

    public static boolean isValidEmail(String value) {
        return isNotEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
    }
}
