package app.callbacks;

/** A screen that updates the signed-in user's profile (the OTP sign-up forms) and hears whether the server took it. */
public interface ProfileUpdateView extends BaseView {
    void onProfileUpdated(boolean success, String message);
}
