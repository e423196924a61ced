package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.edudrive.exampur.R;
import com.google.gson.Gson;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.SignInModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import apiserver.ApiServer;
import app.util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiServer.start(0) + "/");
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /**
     * Robolectric makes a new Application for each test, while AndroidViewModelFactory and UserSession keep the first
     * one in static fields: forget them so that each test's view models use its own application.
     */
    @Before
    public void forgetPreviousApplication() throws Exception {
        resetStatics();
    }

    static void resetStatics() throws Exception {
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        UserSession.ourInstance = null;
    }

    /** Idles the main looper until the condition holds (the server has answered), or fails after thirty seconds. */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached");
    }

    /** Idles the main looper until the activity has started another one, or fails after ten seconds. */
    static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started from " + activity.getClass().getSimpleName());
    }

    @Test
    public void newUserIsSentToTheOpeningScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(OpeningActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void signedInUserReachesTheDashboard() throws Exception {
        signedIn();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.main_bottom_navigation));
        assertEquals(R.id.navigation_home, main.bottomNavigationView.getSelectedItemId());
    }

    private static void signedIn() {
        SignInModel user = new Gson().fromJson("{\"id\":\"1\",\"name\":\"Asha Verma\",\"email\":\"asha@example.com\",\"appCategory\":\"1\",\"token\":\"t1\"}", SignInModel.class);
        new UserSession(RuntimeEnvironment.getApplication()).saveSignIn(user);
    }

    @Test
    public void notificationOpensItsScreenAndIsKept() throws Exception {
        signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("itemid", "5").putExtra("itemtype", "4").putExtra("url", "https://example.com/notice").putExtra("title", "New notice");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/notice", next.getStringExtra("url"));
        assertEquals("New notice", splash.notificationHelper.getNotificationEntityList().get(0).title);
    }

    @Test
    public void emulatorIsRefused() throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic/sdk_gphone_x86/generic_x86:11");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Application Will Not Work On Emulator", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertTrue(splash.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "robolectric");
        }
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToTheOpeningScreen() throws Exception {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.LogOut(null);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OpeningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("-2", new UserSession(RuntimeEnvironment.getApplication()).getUserId());
    }
}
