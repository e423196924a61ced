package com.tornevo.core;

import static com.tornevo.core.AppStartTest.await;
import static com.tornevo.core.AppStartTest.nextStarted;
import app.ui.ShortsFragment;
import com.tornevo.core.activity.ShortsActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.ReferralActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.ui.DisableAccountFragment;
import app.ui.GeneralFragment;
import app.ui.PasswordChangeFragment;
import app.ui.ReferralFragment;
import app.ui.ProfileFragment;
import app.ui.MyCourseFragment;
import app.util.UserSession;

/** Jobs of JOBS.md sections A (account and onboarding) and B (home, navigation and notifications). */
@RunWith(RobolectricTestRunner.class)
public class AccountAndHomeJobsTest extends ServerTestBase {


    /** Idles until a toast with the text has shown. */
    static void awaitToast(String text) throws InterruptedException {
        await(() -> ShadowToast.showedToast(text));
    }

    /** Measures and lays the view out on a phone-sized screen (1080x1920), so that a list's rows are bound. */
    static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The OTP the server stand-in sent to a user (by SMS in the real service). */
    static String sentOtp(String email) {
        for (JsonElement user : ApiServer.data().getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (email.equals(u.get("email").getAsString())) {
                return u.get("otp").getAsString();
            }
        }
        throw new AssertionError("no user " + email);
    }

    // A. Account & onboarding

    /** The plain sign-up form, as the opening screen's sign in and its "New here? Sign up" open it. */
    private SignUpActivity fillSignUp(String password) throws InterruptedException {
        android.app.Activity opening = OnboardingJobsTest.openingScreen();
        opening.findViewById(R.id.opening_sign_in).performClick();
        com.tornevo.core.activity.SignInActivity signIn = (com.tornevo.core.activity.SignInActivity) follow(opening);
        signIn.binding.signUpText.performClick();
        SignUpActivity activity = (SignUpActivity) follow(signIn);
        View signInLink = activity.binding.signInText;
        signInLink.requestRectangleOnScreen(new android.graphics.Rect(0, 0, signInLink.getWidth(), signInLink.getHeight()), true);
        assertSeen(signInLink);
        activity.binding.nameInput.setText("Meera Shah");
        activity.binding.phoneInput.setText("9988776655");
        activity.binding.emailInput.setText("meera@example.com");
        activity.binding.cityInput.setText("Jaipur");
        activity.binding.stateSpinner.setSelection(SignUpActivity.STATES.indexOf("Rajasthan") + 1);
        activity.binding.passwordInput.setText(password);
        activity.binding.termsCheckbox.setChecked(true);
        activity.binding.signUpButton.performClick();
        return activity;
    }

    @Test
    public void signUpCreatesTheAccountAndOpensTheDashboard() throws Exception {
        SignUpActivity activity = fillSignUp("meera123");
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        UserSession session = new UserSession(RuntimeEnvironment.getApplication());
        assertNotEquals("-2", session.getUserId());
        assertEquals("meera@example.com", session.getEmail());
    }

    @Test
    public void signUpRefusesAShortPassword() throws Exception {
        SignUpActivity activity = fillSignUp("abc");
        assertEquals(activity.getString(R.string.password_validation), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("-2", new UserSession(RuntimeEnvironment.getApplication()).getUserId());
    }

    /** The opening screen's sign in, its "Sign in with OTP", the seed user's number: the code screen. */
    private OTPAuthenticationActivity otpCodeScreen() throws InterruptedException {
        android.app.Activity opening = OnboardingJobsTest.openingScreen();
        opening.findViewById(R.id.opening_sign_in).performClick();
        SignInActivity signIn = (SignInActivity) follow(opening);
        signIn.binding.otpSignInText.performClick();
        com.tornevo.core.activity.OTPSignInActivity phone = (com.tornevo.core.activity.OTPSignInActivity) follow(signIn);
        phone.binding.phoneInput.setText("9876543210");
        phone.binding.submitButton.performClick();
        return (OTPAuthenticationActivity) follow(phone);
    }

    @Test
    public void otpCodeSignsTheUserIn() throws Exception {
        OTPAuthenticationActivity activity = otpCodeScreen();
        activity.binding.otpInput.setText(sentOtp("asha@example.com"));
        activity.binding.verifyButton.performClick();
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", new UserSession(RuntimeEnvironment.getApplication()).getUserId());
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        OTPAuthenticationActivity activity = otpCodeScreen();
        activity.binding.otpInput.setText("000000");
        activity.binding.verifyButton.performClick();
        awaitToast("Invalid OTP");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("-2", new UserSession(RuntimeEnvironment.getApplication()).getUserId());
    }

    /** The opening screen's sign in, then its "Forgot password". */
    private ForgotPasswordActivity forgotPassword() throws InterruptedException {
        android.app.Activity opening = OnboardingJobsTest.openingScreen();
        opening.findViewById(R.id.opening_sign_in).performClick();
        SignInActivity signIn = (SignInActivity) follow(opening);
        signIn.binding.forgotPasswordText.performClick();
        return (ForgotPasswordActivity) follow(signIn);
    }

    @Test
    public void forgottenPasswordIsResetByOtp() throws Exception {
        ForgotPasswordActivity activity = forgotPassword();
        activity.binding.emailOrPhoneInput.setText("ravi@example.com");
        activity.binding.sendOtpButton.performClick();
        await(() -> activity.stage == ForgotPasswordActivity.STAGE_VERIFY_OTP);
        activity.binding.otpInput.setText(sentOtp("ravi@example.com"));
        activity.binding.verifyOtpButton.performClick();
        await(() -> activity.stage == ForgotPasswordActivity.STAGE_NEW_PASSWORD);
        assertEquals(View.VISIBLE, activity.binding.resetButton.getVisibility());
        activity.binding.newPasswordInput.setText("newpass1");
        activity.binding.confirmPasswordInput.setText("newpass1");
        activity.binding.resetButton.performClick();
        Intent next = nextStarted(activity);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordNeedsAnEmailOrPhone() throws Exception {
        ForgotPasswordActivity activity = forgotPassword();
        activity.binding.sendOtpButton.performClick();
        assertEquals(activity.getString(R.string.please_enter_email_id_or_phn), ShadowToast.getTextOfLatestToast());
        assertEquals(ForgotPasswordActivity.STAGE_SEND_OTP, activity.stage);
    }

    /** The app's start for a signed-in user who has chosen no exam category yet: the splash asks for one. */
    private PreferenceCategoryActivity categoryChoice() throws InterruptedException {
        signedIn("{\"id\":\"2\",\"name\":\"Ravi Kumar\",\"email\":\"ravi@example.com\",\"appCategory\":\"-1\",\"token\":\"t2\"}");
        return (PreferenceCategoryActivity) follow(Robolectric.buildActivity(com.tornevo.core.activity.SplashActivity.class).setup().get());
    }

    @Test
    public void chosenExamCategoryIsSavedAndTheDashboardOpens() throws Exception {
        PreferenceCategoryActivity activity = categoryChoice();
        await(() -> activity.recyclerView.getAdapter() != null);
        RecyclerView list = laidOut(activity.recyclerView);
        assertEquals(3, list.getChildCount());
        assertTrue(textOf(list.getChildAt(1)).contains("Banking"));
        list.getChildAt(1).findViewById(R.id.categoryMain).performClick();
        activity.saveButton.performClick();
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[2]", new UserSession(RuntimeEnvironment.getApplication()).getCategoryIds());
        assertEquals("[2]", ApiServer.data().getAsJsonArray("users").get(1).getAsJsonObject().get("appCategory").getAsString());
    }

    @Test
    public void savingWithoutACategoryIsRefused() throws Exception {
        PreferenceCategoryActivity activity = categoryChoice();
        activity.saveButton.performClick();
        assertEquals(activity.getString(R.string.no_category_selected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A user the test adds to the server's data, kept in the app as its sign-in answer gives it. */
    static final String KIRAN = "{\"id\":\"51\",\"name\":\"Kiran Das\",\"email\":\"kiran@example.com\",\"phone\":\"9811122233\",\"password\":\"kiran123\",\"appCategory\":\"1\",\"token\":\"t51\"}";

    static JsonObject serverUser(String id) {
        for (JsonElement user : ApiServer.data().getAsJsonArray("users")) {
            if (id.equals(user.getAsJsonObject().get("id").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** The dashboard of the app started with the test's own user signed in. */
    static MainActivity startAppAs(String user) throws InterruptedException {
        add("users", user);
        signedIn(user);
        return startApp();
    }

    /** Taps the bottom navigation's profile item; the profile (GeneralFragment) shows once the user's details have arrived. */
    static GeneralFragment profileTab(MainActivity main) throws InterruptedException {
        main.bottomNavigationView.findViewById(R.id.navigation_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GeneralFragment profile = (GeneralFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        await(() -> profile.binding.generalName.getText().length() > 0);
        return profile;
    }

    @Test
    public void profileTabShowsTheUsersDetails() throws Exception {
        GeneralFragment profile = profileTab(startAppAs(KIRAN));
        assertEquals("Kiran Das", profile.binding.generalName.getText().toString());
        assertEquals("9811122233", profile.binding.generalMobileNo.getText().toString());
        assertEquals("kiran@example.com", profile.binding.generalEmailId.getText().toString());
        JsonObject kept = com.google.gson.JsonParser.parseString(profile.prefs.getString("USER_DETAILS", "")).getAsJsonObject();
        assertEquals("Kiran Das", kept.get("name").getAsString());
        assertFalse("USER_DETAILS keeps the password: " + kept, kept.has("password"));
    }

    @Test
    public void profileSaveUpdatesTheGeneralDetails() throws Exception {
        MainActivity main = startAppAs(KIRAN.replace("}", ",\"info_1\":\"B.Com\"}"));
        profileTab(main).binding.generalSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.UpdateFragment form = (app.ui.UpdateFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("Kiran Das", form.nameInput.getText().toString());
        assertEquals("B.Com", form.infoOneInput.getText().toString());
        form.districtInput.setText("Howrah");
        form.saveButton.performClick();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof GeneralFragment);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Howrah", serverUser("51").get("district").getAsString());
        GeneralFragment profile = (GeneralFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        await(() -> "Howrah".equals(profile.binding.district.getText().toString()));
        assertEquals(View.VISIBLE, profile.binding.generalLayout.getVisibility());
    }

    /** The profile's "Update Password" opens the change password screen; the passwords are typed and sent. */
    private PasswordChangeFragment changePassword(MainActivity main, String current, String newPassword, String confirm) throws Exception {
        GeneralFragment profile = profileTab(main);
        assertEquals(View.VISIBLE, profile.binding.updatePassword.getVisibility());
        profile.binding.updatePassword.performClick();
        ChangePasswordActivity activity = (ChangePasswordActivity) follow(main);
        PasswordChangeFragment fragment = (PasswordChangeFragment) activity.getSupportFragmentManager().findFragmentById(activity.containerId);
        await(() -> !activity.progressDialog.isShowing());
        assertSeen(fragment.binding.currentPasswordInput);
        assertEquals("Current password", fragment.binding.currentPasswordInput.getHint().toString());
        assertEquals("New password", fragment.binding.newPasswordInput.getHint().toString());
        assertSeen(fragment.binding.confirmPasswordInput);
        assertEquals("Confirm password", fragment.binding.confirmPasswordInput.getHint().toString());
        assertSeen(fragment.binding.changeButton);
        assertEquals("Change password", fragment.binding.changeButton.getText().toString());
        fragment.binding.currentPasswordInput.setText(current);
        fragment.binding.newPasswordInput.setText(newPassword);
        fragment.binding.confirmPasswordInput.setText(confirm);
        fragment.binding.changeButton.performClick();
        return fragment;
    }

    @Test
    public void passwordIsChangedAndTheDashboardStays() throws Exception {
        MainActivity main = startAppAs(KIRAN);
        PasswordChangeFragment fragment = changePassword(main, "kiran123", "brandnew1", "brandnew1");
        await(() -> fragment.requireActivity().isFinishing());
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertEquals("brandnew1", serverUser("51").get("password").getAsString());
        assertTrue(!main.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof GeneralFragment);
    }

    @Test
    public void passwordChangeNeedsMatchingNewPasswords() throws Exception {
        PasswordChangeFragment fragment = changePassword(startAppAs(KIRAN), "kiran123", "brandnew1", "brandnew2");
        assertEquals(fragment.getString(R.string.new_passwords_not_matched), ShadowToast.getTextOfLatestToast());
        assertTrue(!fragment.requireActivity().isFinishing());
        assertEquals("kiran123", serverUser("51").get("password").getAsString());
    }

    @Test
    public void passwordChangeNeedsTheCurrentPassword() throws Exception {
        PasswordChangeFragment fragment = changePassword(startAppAs(KIRAN), "wrongpass", "brandnew1", "brandnew1");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(fragment.getString(R.string.error)));
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("kiran123", serverUser("51").get("password").getAsString());
    }

    @Test
    public void accountIsDisabledFromTheProfileAndTheUserSignedOut() throws Exception {
        signedIn("{\"id\":\"3\",\"name\":\"Neha Singh\",\"email\":\"neha@example.com\",\"appCategory\":\"1\",\"token\":\"t3\"}");
        MainActivity main = startApp();
        GeneralFragment profile = profileTab(main);
        profile.binding.disableProfile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DisableAccountFragment disable = (DisableAccountFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(!disable.disableButton.isEnabled());
        disable.confirmCheck.setChecked(true);
        disable.disableButton.performClick();
        Intent next = nextStarted(main);
        assertEquals(OpeningActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("-2", new UserSession(RuntimeEnvironment.getApplication()).getUserId());
        assertTrue(ApiServer.data().getAsJsonArray("users").get(2).getAsJsonObject().get("disabled").getAsBoolean());
    }

    /** Opens the profile editor from the Profile tab, on a device that has an Android id (as real ones do). */
    private ProfileFragment editProfile(MainActivity main) throws InterruptedException {
        android.provider.Settings.Secure.putString(main.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        profileTab(main).binding.updateProfile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void profileNameIsEdited() throws Exception {
        MainActivity main = startAppAs(KIRAN);
        ProfileFragment profile = editProfile(main);
        ((android.widget.EditText) profile.binding.nameInput).setText("Kiran K. Das");
        profile.binding.actionButton.performClick();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof GeneralFragment);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Kiran K. Das", new UserSession(RuntimeEnvironment.getApplication()).getName());
        assertEquals("Kiran K. Das", serverUser("51").get("name").getAsString());
    }

    /** The code the server stand-in sent to a number no account has yet (by SMS in the real service). */
    static String pendingOtp(String phone) {
        for (JsonElement pending : ApiServer.data().getAsJsonArray("pending_otps")) {
            if (phone.equals(pending.getAsJsonObject().get("phone").getAsString())) {
                return pending.getAsJsonObject().get("otp").getAsString();
            }
        }
        throw new AssertionError("no code sent to " + phone);
    }

    @Test
    public void profilePhoneIsChangedOnceTheNewNumbersCodeIsEntered() throws Exception {
        MainActivity main = startAppAs(KIRAN);
        ProfileFragment profile = editProfile(main);
        assertSeen(profile.binding.phoneInput);
        assertEquals(main.getString(R.string.enter_phone_number), ((android.widget.EditText) profile.binding.phoneInput).getHint().toString());
        assertSeen(profile.binding.actionButton);
        assertEquals(main.getString(R.string.update), profile.binding.actionButton.getText().toString());
        ((android.widget.EditText) profile.binding.phoneInput).setText("9822233344");
        profile.binding.actionButton.performClick();
        await(() -> profile.otpDialog.isShowing());
        assertSeen(profile.otpDialog.findViewById(R.id.title));
        assertSeen((View) profile.otpBinding.fourthView);
        assertEquals("Verify", ((TextView) profile.otpBinding.fourthView).getText().toString());
        assertEquals("9811122233", serverUser("51").get("phone").getAsString());
        ((in.aabhasjindal.otptextview.OtpTextView) profile.otpBinding.thirdView).input.setText(pendingOtp("9822233344"));
        ((View) profile.otpBinding.fourthView).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof GeneralFragment);
        assertTrue(!profile.otpDialog.isShowing());
        assertEquals("9822233344", serverUser("51").get("phone").getAsString());
        assertEquals("9822233344", new UserSession(RuntimeEnvironment.getApplication()).getPhone());
    }

    @Test
    public void profileNameCannotBeBlank() throws Exception {
        MainActivity main = startAppAs(KIRAN);
        ProfileFragment profile = editProfile(main);
        ((android.widget.EditText) profile.binding.nameInput).setText(" ");
        profile.binding.actionButton.performClick();
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ProfileFragment);
    }

    /** The app from its start with nobody signed in: the opening screen, sign in with the password, the dashboard. */
    static MainActivity signInFromTheStart(String email, String password) throws InterruptedException {
        com.tornevo.core.activity.SplashActivity splash = Robolectric.buildActivity(com.tornevo.core.activity.SplashActivity.class).setup().get();
        OpeningActivity opening = (OpeningActivity) launch(nextStarted(splash));
        android.content.SharedPreferences prefs = app.util.AppUtils.getPrefs(opening);
        await(() -> prefs.contains("TILES_CONFIG") && prefs.contains("CONFIGURATION_MODEL"));
        opening.findViewById(R.id.opening_sign_in).performClick();
        SignInActivity signIn = (SignInActivity) follow(opening);
        signIn.binding.emailInput.setText(email);
        signIn.binding.passwordInput.setText(password);
        signIn.binding.signInButton.performClick();
        return (MainActivity) follow(signIn);
    }

    @Test
    public void referAndEarnShowsTheUsersCodeToCopyAndShare() throws Exception {
        serverConfiguration(c -> c.enableReferEarn = "1");
        add("users", KIRAN.replace("}", ",\"referralCode\":\"KIRAN51\",\"referCredits\":\"150\"}"));
        MainActivity main = signInFromTheStart("kiran@example.com", "kiran123");
        clickDrawerItem(main, NavDrawerType.REFER_AND_EARN);
        shadowOf(Looper.getMainLooper()).idle();
        GeneralFragment profile = (GeneralFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(View.VISIBLE, profile.binding.referrals.getVisibility());
        profile.binding.referrals.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReferralFragment credits = (ReferralFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("Available referral credits: \u20b9 150.00", credits.creditsText.getText().toString());
        credits.referButton.performClick();
        ReferralActivity referral = (ReferralActivity) follow(main);
        assertEquals("KIRAN51", referral.binding.referralCodeView.getText().toString());
        referral.binding.copyButton.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) referral.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("KIRAN51", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        android.content.ComponentName app = new android.content.ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(referral.getPackageManager()).addActivityIfNotPresent(app);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(referral.getPackageManager()).addIntentFilterForActivity(app, filter);
        referral.binding.shareButton.performClick();
        Intent shared = shadowOf(referral).getNextStartedActivity();
        assertEquals("com.whatsapp", shared.getPackage());
        assertTrue(shared.getDataString().endsWith("with my referral code KIRAN51"));
    }

    @Test
    public void referAndEarnIsHiddenWhenNotEnabled() throws Exception {
        assertEquals(View.GONE, profileTab(startAppAs(KIRAN)).binding.referrals.getVisibility());
    }

    // B. Home, navigation & notifications

    @Test
    public void homeTileOpensItsScreen() throws Exception {
        signInSeedUser();
        MainActivity main = startApp();
        RecyclerView grid = laidOut((RecyclerView) main.findViewById(R.id.recyclegrid));
        assertEquals(10, grid.getAdapter().getItemCount());
        View testSeries = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (textOf(grid.getChildAt(i)).contains("Test Series")) {
                testSeries = grid.getChildAt(i);
            }
        }
        testSeries.performClick();
        assertEquals(TestSeriesActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** The position of the drawer row of the given type. */
    static int drawerPosition(MainActivity main, NavDrawerType type) {
        int position = 0;
        for (NavDrawerModel item : main.navDrawerAdapter.differ.getCurrentList()) {
            if (item.getType().equals(type.getType())) {
                break;
            }
            position++;
        }
        return position;
    }

    /** Clicks the drawer row of the given type. */
    static void clickDrawerItem(MainActivity main, NavDrawerType type) {
        int position = drawerPosition(main, type);
        RecyclerView list = main.findViewById(R.id.main_nav_drawer_list);
        list.scrollToPosition(position);
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void bottomTabSwitchesTheScreen() throws Exception {
        signInSeedUser();
        MainActivity main = startApp();
        main.findViewById(R.id.navigation_my_courses).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MyCourseFragment);
        assertEquals(R.id.navigation_my_courses, main.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void drawerSettingsOpensTheSettingsScreen() throws Exception {
        signInSeedUser();
        MainActivity main = startApp();
        clickDrawerItem(main, NavDrawerType.SETTINGS);
        assertEquals(SettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void searchWithoutResultsSaysSo() throws Exception {
        signInSeedUser();
        MainActivity main = startApp();
        main.findViewById(R.id.toolbar_search).performClick();
        SearchActivity activity = (SearchActivity) follow(main);
        activity.searchButton.performClick();
        assertEquals(activity.getString(R.string.please_enter_text_to_search_), ShadowToast.getTextOfLatestToast());
        activity.searchInput.setText("astronomy");
        activity.searchButton.performClick();
        await(() -> activity.noResultsText.getVisibility() == View.VISIBLE);
        assertEquals(0, laidOut(activity.resultsList).getChildCount());
    }

    @Test
    public void noNotificationsShowsTheEmptyMessage() throws Exception {
        signInSeedUser();
        MainActivity main = startApp();
        main.findViewById(R.id.toolbar_notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_item_layout).getVisibility());
        assertEquals(0, laidOut((RecyclerView) main.findViewById(R.id.notification_recycler)).getChildCount());
    }

    @Test
    public void shortWithoutAVideoSaysSo() throws Exception {
        signInSeedUser();
        ShortsActivity activity = (ShortsActivity) tapTile(startAppWithTiles(), "SHORTS");
        shadowOf(Looper.getMainLooper()).idle();
        ShortsFragment shorts = (ShortsFragment) activity.getSupportFragmentManager().findFragmentById(activity.containerId);
        await(() -> shorts.shortsAdapter.getItemCount() == 1);
        laidOut(activity.getWindow().getDecorView());
        awaitToast("Empty video url");
    }

    @Test
    public void notificationsAreListedNewestFirstAndOpenTheirPage() throws Exception {
        signInSeedUser();
        com.tornevo.core.viewmodel.NotificationViewModel received = new com.tornevo.core.viewmodel.NotificationViewModel(RuntimeEnvironment.getApplication());
        for (String name : new String[]{"old", "new"}) {
            notification.NotificationEntity n = new notification.NotificationEntity();
            n.notificationTitle = name + " notice";
            n.message = "Read the " + name + " notice";
            n.itemType = "4";
            n.url = "https://example.com/" + name;
            received.addNotifications(n);
        }
        MainActivity main = startApp();
        main.findViewById(R.id.toolbar_notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.notification_recycler);
        assertTrue(CommunityJobsTest.rowText(list, 0).startsWith("new notice"));
        assertRowSeen(list, "new notice").performClick();
        assertEquals("https://example.com/new", nextStarted(main).getStringExtra("url"));
    }

    @Test
    public void courseChatNotificationOfACourseWithoutFoldersOpensItsChatRoom() throws Exception {
        signInSeedUser();
        notification.NotificationEntity chat = new notification.NotificationEntity();
        chat.notificationTitle = "New message in the course chat";
        chat.message = "Your teacher replied";
        chat.itemType = "16";
        chat.category = "room-101";
        chat.payload = "101";
        new com.tornevo.core.viewmodel.NotificationViewModel(RuntimeEnvironment.getApplication()).addNotifications(chat);
        MainActivity main = startApp();
        main.findViewById(R.id.toolbar_notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertRowSeen(main.findViewById(R.id.notification_recycler), "New message in the course chat").performClick();
        Intent next = nextStarted(main);
        assertEquals(com.tornevo.core.activity.FolderCourseChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("room-101", next.getStringExtra("roomId"));
        assertTrue(!next.getBooleanExtra("isFolder", true));
    }
}
