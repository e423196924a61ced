package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.textOf;
import static com.tornevo.core.AppStartTest.await;
import static com.tornevo.core.AppStartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import android.app.Activity;
import android.net.Uri;

import com.edudrive.exampur.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.util.AppUtils;
import app.util.UserSession;
import in.aabhasjindal.otptextview.OtpTextView;

/** Jobs of JOBS.md sections A (account and onboarding) and O (settings and misc) on the onboarding screens. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest extends ServerTestBase {

    static JsonObject serverUser(String email) {
        for (JsonElement user : ApiServer.data().getAsJsonArray("users")) {
            if (email.equals(user.getAsJsonObject().get("email").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The opening screen, as the app shows it to someone not signed in, once the configuration has been fetched. */
    static OpeningActivity openingScreen() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OpeningActivity opening = (OpeningActivity) launch(nextStarted(splash));
        android.content.SharedPreferences prefs = AppUtils.getPrefs(opening);
        await(() -> prefs.contains("TILES_CONFIG") && prefs.contains("CONFIGURATION_MODEL"));
        return opening;
    }

    // A. Sign up with extra fields: the opening screen's sign in, then its "New here? Sign up"

    private SignUpWithExtraFieldsActivity fillExtraFieldsSignUp(String email, boolean agreed) throws InterruptedException {
        serverConfiguration(c -> c.authentication.EXTRA_FIELDS_IN_SIGNUP = "1");
        OpeningActivity opening = openingScreen();
        opening.findViewById(R.id.opening_sign_in).performClick();
        SignInActivity signIn = (SignInActivity) follow(opening);
        signIn.binding.signUpText.performClick();
        return fillExtraFieldsSignUp((SignUpWithExtraFieldsActivity) follow(signIn), email, agreed);
    }

    private SignUpWithExtraFieldsActivity fillExtraFieldsSignUp(SignUpWithExtraFieldsActivity activity, String email, boolean agreed) {
        ((EditText) activity.binding.nameInput).setText("Kavya Rao");
        ((EditText) activity.binding.phoneInput).setText("9812345670");
        ((EditText) activity.binding.emailInput).setText(email);
        ((EditText) activity.binding.optionalInput).setText("Mysuru");
        ((Spinner) activity.binding.stateSpinner).setSelection(SignUpActivity.STATES.indexOf("Karnataka") + 1);
        activity.binding.districtInput.setText("Mysuru");
        ((EditText) activity.binding.firstExtraInput).setText("JSS College");
        ((EditText) activity.binding.secondExtraInput).setText("B.Sc");
        ((EditText) activity.binding.passwordInput).setText("kavya123");
        ((android.widget.CheckBox) activity.binding.termsCheckbox).setChecked(agreed);
        activity.binding.signUpButton.performClick();
        return activity;
    }

    @Test
    public void signUpWithExtraFieldsCreatesTheAccount() throws Exception {
        SignUpWithExtraFieldsActivity activity = fillExtraFieldsSignUp("kavya@example.com", true);
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        JsonObject user = serverUser("kavya@example.com");
        assertEquals("Kavya Rao", user.get("name").getAsString());
        assertEquals("Karnataka", user.get("state").getAsString());
        assertEquals("Mysuru", user.get("district").getAsString());
        assertEquals("Mysuru", user.get("optional").getAsString());
        assertEquals("JSS College", user.get("extra_field_1").getAsString());
        assertEquals("B.Sc", user.get("extra_field_2").getAsString());
        assertEquals("kavya@example.com", new UserSession(RuntimeEnvironment.getApplication()).getEmail());
    }

    @Test
    public void signUpWithAPhotoUploadsItThenCreatesTheAccount() throws Exception {
        java.io.File photo = java.io.File.createTempFile("face", ".jpg");
        java.nio.file.Files.write(photo.toPath(), "face bytes".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        serverConfiguration(c -> c.authentication.EXTRA_FIELDS_IN_SIGNUP = "1");
        OpeningActivity opening = openingScreen();
        opening.findViewById(R.id.opening_sign_in).performClick();
        SignInActivity signIn = (SignInActivity) follow(opening);
        signIn.binding.signUpText.performClick();
        SignUpWithExtraFieldsActivity form = (SignUpWithExtraFieldsActivity) follow(signIn);
        form.binding.primaryButton.performClick();
        ((android.view.View) form.optionsBinding.actionView).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        SignUpWithExtraFieldsActivity activity = fillExtraFieldsSignUp(form, "veda@example.com", true);
        await(() -> { shadowOf(Looper.getMainLooper()).idle(); return serverUser("veda@example.com") != null; });
        Intent next = nextStarted(activity);
        while (next.getComponent() == null) {
            next = nextStarted(activity); // the photo chooser, started before the form was sent
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ApiServer.uploads.values().stream().anyMatch(bytes -> "face bytes".equals(new String(bytes))));
    }

    @Test
    public void signUpWithExtraFieldsNeedsTheTermsAccepted() throws Exception {
        SignUpWithExtraFieldsActivity activity = fillExtraFieldsSignUp("kiran@example.com", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(textOf(activity.getWindow().getDecorView()).contains("Agree the Terms and Conditions to proceed."));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(serverUser("kiran@example.com"));
    }

    // A. Google sign-in: Google's sign-in service is not in this build, so linking the account fails and the form says so

    @Test
    public void googleSignUpThatFailsSaysSo() throws Exception {
        OpeningActivity opening = openingScreen();
        opening.findViewById(R.id.opening_sign_in).performClick();
        SignInActivity signIn = (SignInActivity) follow(opening);
        signIn.binding.signUpText.performClick();
        SignUpActivity activity = (SignUpActivity) follow(signIn);
        activity.binding.googleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.social_auth_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.progressDialog.isShowing());
        assertEquals("", activity.binding.emailInput.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // A. Sign up by OTP: the opening screen's sign up sends a code to a new number; once it is verified the sign-up form names the account

    private NewOTPSignUpDropdownAcitivty otpSignUpForm(String name) throws InterruptedException {
        OpeningActivity opening = openingScreen();
        opening.findViewById(R.id.opening_sign_up).performClick();
        OTPSignInActivity phone = (OTPSignInActivity) follow(opening);
        phone.binding.phoneInput.setText("9900011122");
        phone.binding.submitButton.performClick();
        OTPAuthenticationActivity code = (OTPAuthenticationActivity) follow(phone);
        code.binding.otpInput.setText(AccountAndHomeJobsTest.pendingOtp("9900011122"));
        code.binding.verifyButton.performClick();
        NewOTPSignUpDropdownAcitivty activity = (NewOTPSignUpDropdownAcitivty) follow(code);
        activity.binding.nameInput.setText(name);
        activity.binding.emailInput.setText("meena@example.com");
        activity.binding.passwordInput.setText("meena1234");
        activity.binding.extraInput.setSelection(SignUpActivity.STATES.indexOf("Kerala") + 1);
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.submitButton.performClick();
        return activity;
    }

    @Test
    public void otpSignUpOfANewNumberCompletesTheAccount() throws Exception {
        NewOTPSignUpDropdownAcitivty activity = otpSignUpForm("Meena Iyer");
        assertEquals("9900011122", activity.binding.phoneInput.getText().toString());
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        JsonObject user = serverUser("meena@example.com");
        assertEquals("Meena Iyer", user.get("name").getAsString());
        assertEquals("9900011122", user.get("phone").getAsString());
        assertEquals("meena1234", user.get("password").getAsString());
        assertEquals("Meena Iyer", new UserSession(RuntimeEnvironment.getApplication()).getName());
    }

    @Test
    public void otpSignUpSendsTheStatePickedWhenTheConfigurationAsksForIt() throws Exception {
        serverConfiguration(c -> c.authentication.STATE_FIELD_IN_SIGNUP = "1");
        NewOTPSignUpDropdownAcitivty activity = otpSignUpForm("Meena Iyer");
        assertSeen(activity.binding.extraInput);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("Kerala", serverUser("meena@example.com").get("state").getAsString());
    }

    @Test
    public void otpSignUpFormNeedsAName() throws Exception {
        NewOTPSignUpDropdownAcitivty activity = otpSignUpForm("");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(textOf(activity.getWindow().getDecorView()).contains(activity.getString(R.string.enter_your_name)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.binding.submitButton.isEnabled());
    }

    // A. Aadhaar verification: from the profile's Aadhaar entry, choose the card's image, upload it

    private MainActivity main;

    private AadhaarActivity chooseAadhaarFile(String uri) throws InterruptedException {
        serverConfiguration(c -> c.course.ENABLE_AADHAR = "1");
        main = AccountAndHomeJobsTest.startAppAs(AccountAndHomeJobsTest.KIRAN);
        app.ui.GeneralFragment profile = AccountAndHomeJobsTest.profileTab(main);
        assertEquals(android.view.View.VISIBLE, profile.binding.setupAadhar.getVisibility());
        profile.binding.setupAadhar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((app.ui.AadharVerificationFragment) main.getSupportFragmentManager().findFragmentById(R.id.content)).uploadButton.performClick();
        return uploadAadhaarFile((AadhaarActivity) follow(main), uri);
    }

    /** Chooses the file on the Aadhaar screen and taps Upload. */
    static AadhaarActivity uploadAadhaarFile(AadhaarActivity activity, String uri) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        activity.selectButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        shadowOf(Looper.getMainLooper()).idle();
        activity.uploadButton.performClick();
        return activity;
    }

    @Test
    public void aadhaarCardIsUploaded() throws Exception {
        java.io.File card = new java.io.File(java.nio.file.Files.createTempDirectory("aadhaar").toFile(), "aadhaar.jpg");
        java.nio.file.Files.write(card.toPath(), new byte[]{1, 2, 3});
        AadhaarActivity activity = chooseAadhaarFile(Uri.fromFile(card).toString());
        await(() -> ShadowToast.showedToast("Uploaded"));
        assertEquals("aadhaar.jpg", activity.fileName.getText().toString());
        await(() -> AccountAndHomeJobsTest.serverUser("51").has("aadharImage"));
        String url = AccountAndHomeJobsTest.serverUser("51").get("aadharImage").getAsString();
        assertTrue(url, url.endsWith("/aadhaar.jpg"));
        assertEquals(0, AccountAndHomeJobsTest.serverUser("51").get("aadharStatus").getAsInt());
        main.bottomNavigationView.findViewById(R.id.navigation_home).performClick();
        app.ui.GeneralFragment profile = AccountAndHomeJobsTest.profileTab(main);
        await(() -> profile.binding.status.getVisibility() == android.view.View.VISIBLE);
        assertEquals("Aadhaar Verification is in Progress", profile.binding.status.getText().toString());
        assertEquals(android.view.View.GONE, profile.binding.setupAadhar.getVisibility());
    }

    @Test
    public void aadhaarFileOfUnknownTypeIsRefused() throws Exception {
        AadhaarActivity activity = chooseAadhaarFile("file:///sdcard/Download/aadhaar-scan");
        assertEquals("Invalid type", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", AppUtils.getPrefs(activity).getString("LAST_UPLOAD_URL", ""));
        assertTrue(!AccountAndHomeJobsTest.serverUser("51").has("aadharImage"));
    }

    // A. App update notice

    private CheckActivity notice(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckActivity.class)
                .putExtra("title", "Update available").putExtra("message", "Version 2.0 brings mock tests offline")
                .putExtra("type", type).putExtra("apkurl", "");
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class, intent).setup().get();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String shown = textOf(dialog.getWindow().getDecorView());
        assertTrue(shown.contains("Update available"));
        assertTrue(shown.contains("Version 2.0 brings mock tests offline"));
        ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void updateNoticeOpensTheStorePage() throws Exception {
        CheckActivity activity = notice(1);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainNoticeJustCloses() throws Exception {
        CheckActivity activity = notice(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    // B. Language switch on the home screen

    @Test
    public void languageSwitchReopensTheHomeInHindi() throws Exception {
        signInSeedUser();
        MainActivity main = startApp();
        main.findViewById(R.id.language_holder).performClick();
        assertEquals("hi", new SettingViewModel(RuntimeEnvironment.getApplication()).getLanguage());
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // O. Settings: seven taps on the version line ask for the developer PIN

    /** The dashboard's drawer item "Settings". */
    private static SettingActivity drawerSettings() throws InterruptedException {
        signInSeedUser();
        MainActivity main = startApp();
        AccountAndHomeJobsTest.clickDrawerItem(main, com.tornevo.core.model.NavDrawerType.SETTINGS);
        return (SettingActivity) follow(main);
    }

    private android.app.Dialog developerPinDialog(SettingActivity activity) throws Exception {
        FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase").setDefaultsAsync(java.util.Collections.singletonMap("screenshot_enable_code", (Object) 4321L));
        for (int i = 0; i < 7; i++) {
            activity.versionText.performClick();
        }
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void developerPinFromSettingsEnablesScreenshots() throws Exception {
        SettingActivity activity = drawerSettings();
        assertEquals("App version 1.0", activity.versionText.getText().toString());
        android.app.Dialog dialog = developerPinDialog(activity);
        java.util.ArrayList<android.view.View> title = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(title, activity.getString(R.string.developer_access), android.view.View.FIND_VIEWS_WITH_TEXT);
        assertSeen(title.get(0));
        assertSeen(dialog.findViewById(R.id.submit));
        assertEquals("Submit", ((android.widget.Button) dialog.findViewById(R.id.submit)).getText().toString());
        ((OtpTextView) dialog.findViewById(R.id.developer_pin)).input.setText("4321");
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Developer access activated", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtils.getPrefs(activity).getBoolean("ACTIVATE_SCREENSHOT", false));
    }

    @Test
    public void wrongDeveloperPinIsRefused() throws Exception {
        SettingActivity activity = drawerSettings();
        android.app.Dialog dialog = developerPinDialog(activity);
        ((OtpTextView) dialog.findViewById(R.id.developer_pin)).input.setText("1111");
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(!AppUtils.getPrefs(activity).getBoolean("ACTIVATE_SCREENSHOT", false));
    }
}
