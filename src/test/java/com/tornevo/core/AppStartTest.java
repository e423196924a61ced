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

    /**
     * A phone of 360 by 740 dp, by touch from the first screen: sign-in, the dashboard, its toolbar's screens, each home tile's
     * screen, the drawer, each bottom tab and the drawer's sign-out dialog; fails on a control of these screens that is 0 px,
     * off the screen or covered, or that a touch at its centre does not reach.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void phoneUserReachesEachControlByTouchFromTheStart() throws Exception {
        android.app.Activity opening = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        android.content.SharedPreferences prefs = app.util.AppUtils.getPrefs(opening);
        await(() -> prefs.contains("TILES_CONFIG") && prefs.contains("CONFIGURATION_MODEL"));
        assertControlsSeen(opening);
        touch(opening.findViewById(R.id.opening_sign_in));
        com.tornevo.core.activity.SignInActivity signIn = (com.tornevo.core.activity.SignInActivity) follow(opening);
        assertControlsSeen(signIn);
        signIn.binding.emailInput.setText("asha@example.com");
        signIn.binding.passwordInput.setText("secret123");
        touch(signIn.binding.signInButton);
        MainActivity main = (MainActivity) follow(signIn);
        landPendingAnswers();
        assertControlsSeen(main);
        for (int icon : new int[] {R.id.toolbar_search, R.id.toolbar_cart, R.id.toolbar_settings}) {
            touch(main.findViewById(icon));
            assertControlsSeen(follow(main));
        }
        touch(main.findViewById(R.id.toolbar_notifications));
        assertControlsSeen(main);
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView tiles = ((app.ui.HomeFragment7) main.currentFragment).gridRecycler;
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            touch(shownRow(tiles, i));
            assertControlsSeen(follow(main));
        }
        touch(CatalogueJobsTest.find(main.findViewById(R.id.main_toolbar), android.widget.ImageButton.class));
        drawn(main);
        assertTrue(((androidx.drawerlayout.widget.DrawerLayout) main.findViewById(R.id.main_drawer_layout)).isDrawerOpen(android.view.Gravity.START));
        assertControlsSeen(main.findViewById(R.id.main_nav_drawer_list));
        touch(shownRow(main.findViewById(R.id.main_nav_drawer_list), 0));
        drawn(main);
        android.view.Menu tabs = main.bottomNavigationView.getMenu();
        for (int i = 0; i < tabs.size(); i++) {
            touch(main.findViewById(tabs.getItem(i).getItemId()));
            landPendingAnswers();
            assertControlsSeen(main);
        }
        touch(CatalogueJobsTest.find(main.findViewById(R.id.main_toolbar), android.widget.ImageButton.class));
        drawn(main);
        androidx.recyclerview.widget.RecyclerView drawer = main.findViewById(R.id.main_nav_drawer_list);
        int logOut = AccountAndHomeJobsTest.drawerPosition(main, com.tornevo.core.model.NavDrawerType.LOGOUT);
        drawer.scrollToPosition(logOut);
        touch(shownRow(drawer, logOut));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertControlsSeen(confirm.getWindow().getDecorView());
        touch(confirm.findViewById(android.R.id.button1));
        assertEquals(OpeningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Touches the view as a finger does, down and up at its centre through its window, once a user sees it; fails unless the touch reaches it. */
    static void touch(android.view.View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertSeen(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        boolean[] reached = new boolean[1];
        view.setOnTouchListener((touched, event) -> {
            reached[0] = true;
            return false;
        });
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        view.setOnTouchListener(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " is not reached by a touch", reached[0]);
    }

    private static void assertControlsSeen(android.app.Activity activity) {
        assertControlsSeen(activity.getWindow().getDecorView());
    }

    /** Fails unless each control the view shows (one that takes clicks or text) is seen, scrolled to as a user would; pages and rows a user swipes to are left. */
    static void assertControlsSeen(android.view.View view) {
        if (!view.isShown() || aside(view)) {
            return;
        }
        if (view.hasOnClickListeners() || view instanceof android.widget.EditText || view instanceof android.widget.CompoundButton) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            assertSeen(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            assertControlsSeen(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /** Whether the view is a page or row of a sideways list that lies outside the screen. */
    private static boolean aside(android.view.View view) {
        android.view.ViewParent parent = view.getParent();
        boolean sideways = parent instanceof androidx.viewpager.widget.ViewPager || parent instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) parent).getLayoutManager() != null && ((androidx.recyclerview.widget.RecyclerView) parent).getLayoutManager().canScrollHorizontally();
        return sideways && !view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Runs the window's frames, drawing it as the screen does (a drawer slides in as it is drawn). */
    private static void drawn(android.app.Activity activity) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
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
