package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ServerTestBase {

    /** Idles the main looper until a toast shows (the server has answered), and gives its text; fails after thirty seconds. */
    static String awaitToast() throws InterruptedException {
        AppStartTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private SignInActivity signIn(String email, String password) throws Exception {
        android.app.Activity opening = OnboardingJobsTest.openingScreen();
        opening.findViewById(com.edudrive.exampur.R.id.opening_sign_in).performClick();
        SignInActivity activity = (SignInActivity) follow(opening);
        activity.binding.emailInput.setText(email);
        activity.binding.passwordInput.setText(password);
        activity.binding.signInButton.performClick();
        return activity;
    }

    @Test
    public void passwordSignInOpensTheDashboardAndKeepsTheSession() throws Exception {
        SignInActivity activity = signIn("asha@example.com", "secret123");
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", new UserSession(RuntimeEnvironment.getApplication()).getUserId());
    }

    @Test
    public void progressReportFromTheDrawerOpensTheReportAddressSentAtSignIn() throws Exception {
        SignInActivity activity = signIn("asha@example.com", "secret123");
        MainActivity main = (MainActivity) launch(AppStartTest.nextStarted(activity));
        AccountAndHomeJobsTest.clickDrawerItem(main, com.tornevo.core.model.NavDrawerType.STUDENT_PROGRESS_REPORT);
        com.tornevo.core.activity.WebViewActivity report = (com.tornevo.core.activity.WebViewActivity) follow(main);
        assertEquals("https://example.com/reports/1", DashboardJobsTest.loadedPage(report));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        SignInActivity activity = signIn("asha@example.com", "wrong");
        awaitToast();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("-2", new UserSession(RuntimeEnvironment.getApplication()).getUserId());
    }

    @Test
    public void otpSignInChecksThePhoneNumberThenAsksForTheCode() throws Exception {
        android.app.Activity opening = OnboardingJobsTest.openingScreen();
        opening.findViewById(com.edudrive.exampur.R.id.opening_sign_up).performClick();
        OTPSignInActivity activity = (OTPSignInActivity) follow(opening);
        activity.binding.phoneInput.setText("12345");
        activity.binding.submitButton.performClick();
        assertEquals("Invalid Phone Number", awaitToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.binding.phoneInput.setText("9876543210");
        activity.binding.submitButton.performClick();
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(OTPAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9876543210", next.getStringExtra("mobile"));
    }
}
