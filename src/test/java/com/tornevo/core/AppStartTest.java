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
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerTestBase {

    static void resetStatics() throws Exception {
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        UserSession.ourInstance = null;
        java.lang.reflect.Field fileRoots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((java.util.Map<?, ?>) fileRoots.get(null)).clear();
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

    /** The activity the given one has started, once it has (the server has answered); fails after thirty seconds. */
    static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void newUserIsSentToTheOpeningScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(OpeningActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void signedInUserReachesTheDashboard() throws Exception {
        signInSeedUser();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.main_bottom_navigation));
        assertEquals(R.id.navigation_home, main.bottomNavigationView.getSelectedItemId());
        android.widget.TextView title = (android.widget.TextView) ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.main_toolbar)).getChildAt(1);
        assertEquals(main.getString(R.string.app_name), title.getText().toString());
        assertEquals(0, title.getLayout().getEllipsisCount(0));
        assertTrue(title.getRight() <= ((android.view.View) main.findViewById(R.id.toolbar_search).getParent()).getLeft());
    }

    @Test
    public void notificationOpensItsScreenAndIsKept() throws Exception {
        signInSeedUser();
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
        signInSeedUser();
        MainActivity main = startApp();
        AccountAndHomeJobsTest.clickDrawerItem(main, com.tornevo.core.model.NavDrawerType.LOGOUT);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OpeningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("-2", new UserSession(RuntimeEnvironment.getApplication()).getUserId());
    }
}
