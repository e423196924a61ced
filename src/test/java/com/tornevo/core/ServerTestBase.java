package com.tornevo.core;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tornevo.core.model.SignInModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import app.alerts.AppConfig;
import app.util.UserSession;

/** Base of the Robolectric tests: the API server stand-in for the class, a fresh application state for each test, and the seed user's sign-in. */
public abstract class ServerTestBase {

    /** The seed user of the server stand-in, as the sign-in answer gives it. */
    static final String SEED_USER = "{\"id\":\"1\",\"name\":\"Asha Verma\",\"username\":\"asha_verma\",\"email\":\"asha@example.com\",\"phone\":\"9876543210\",\"appCategory\":\"1\",\"token\":\"t1\"}";

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiServer.start(0) + "/");
        System.setProperty("vimeo.player.url", System.getProperty("api.base.url") + "vimeo/");
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
        seed = null;
    }

    /** The server's data as the test class set it up; each test starts from it, so that what a test adds stays its own. */
    private static com.google.gson.JsonObject seed;

    @Before
    public void restoreServerData() {
        if (seed == null) {
            seed = ApiServer.data().deepCopy();
            return;
        }
        for (String key : new java.util.ArrayList<>(ApiServer.data().keySet())) {
            ApiServer.data().remove(key);
        }
        for (String key : seed.keySet()) {
            ApiServer.data().add(key, seed.get(key).deepCopy());
        }
    }

    /**
     * Robolectric makes a new Application (and files directory) for each test, while AndroidViewModelFactory, UserSession
     * and FileProvider keep the first in static fields: forget them so that each test's view models use its own
     * application and shared files its own directory; the configuration is the one the app fetches.
     */
    @Before
    public void forgetPreviousApplication() throws Exception {
        AppStartTest.resetStatics();
        AppConfig.configuration = null;
    }

    /**
     * Later test classes read the configuration the app fetched, not the one a test set; the answers still on their way
     * to this test's screens land now, not in the next test (where they would reach screens of this one).
     */
    @After
    public void forgetConfiguration() throws InterruptedException {
        try {
            landPendingAnswers();
        } catch (RuntimeException ended) {
            // a screen of the test that has ended failed on a late answer: not the next test's concern
        }
        AppConfig.configuration = null;
    }

    /** Waits (a few seconds at most) for the calls to the server stand-in still running, then runs their answers. */
    static void landPendingAnswers() throws InterruptedException {
        okhttp3.Dispatcher calls = app.network.ApiClient.getInstance().okHttpClient.dispatcher();
        for (int i = 0; i < 100 && calls.runningCalls().stream().anyMatch(call -> call.request().url().host().equals("127.0.0.1")); i++) {
            Thread.sleep(50);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void signedIn(String json) {
        new UserSession(RuntimeEnvironment.getApplication()).saveSignIn(new Gson().fromJson(json, SignInModel.class));
    }

    static void signInSeedUser() {
        signedIn(SEED_USER);
    }

    /**
     * The app from its start with the current session: the splash routes to the dashboard, which is built once the
     * configuration and the home tiles that the app fetches at start have arrived with the server's current data.
     */
    static com.tornevo.core.activity.MainActivity startApp() throws InterruptedException {
        // answers still on their way to an earlier start (its fragments' view models) land before this start begins
        landPendingAnswers();
        AppConfig.configuration = null;
        com.tornevo.core.activity.SplashActivity splash = org.robolectric.Robolectric.buildActivity(com.tornevo.core.activity.SplashActivity.class).setup().get();
        android.content.Intent next = AppStartTest.nextStarted(splash);
        android.content.SharedPreferences prefs = app.util.AppUtils.getPrefs(splash);
        // this run's answers, not those of an earlier start still on their way
        String configuration = new Gson().toJson(new Gson().fromJson(ApiServer.data().get("configuration"), com.tornevo.core.model.ConfigurationModel.class));
        String tiles = new Gson().toJson(new Gson().fromJson(ApiServer.data().getAsJsonArray("app_settings").get(0), com.tornevo.core.model.TilesModel.class));
        AppStartTest.await(() -> tiles.equals(prefs.getString("TILES_CONFIG", null)) && configuration.equals(prefs.getString("CONFIGURATION_MODEL", null)));
        return (com.tornevo.core.activity.MainActivity) launch(next);
    }

    /** The address of a picture that the server stand-in serves under uploads/. */
    static String picture(String name) {
        apiserver.ApiServer.uploads.put("/uploads/" + name, java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        return System.getProperty("api.base.url") + "uploads/" + name;
    }

    /** The app from its start with the tiles dashboard switched on in the server's data. */
    static com.tornevo.core.activity.MainActivity startAppWithTiles() throws InterruptedException {
        ApiServer.data().getAsJsonArray("app_settings").get(0).getAsJsonObject().addProperty("active", 1);
        return startApp();
    }

    /** Builds and shows the activity that an intent names, as the system does when it is started. */
    @SuppressWarnings("unchecked")
    static android.app.Activity launch(android.content.Intent intent) {
        try {
            Class<? extends android.app.Activity> cls = (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
            android.app.Activity activity = org.robolectric.Robolectric.buildActivity(cls, intent).setup().get();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that the given one starts next (after a click), built and shown; fails after thirty seconds. */
    static android.app.Activity follow(android.app.Activity from) throws InterruptedException {
        return launch(AppStartTest.nextStarted(from));
    }

    /** Taps the home tile of the given type on the tiles dashboard and returns the screen it opens. */
    static android.app.Activity tapTile(com.tornevo.core.activity.MainActivity main, String type) throws InterruptedException {
        app.ui.HomeFragment4 home = (app.ui.HomeFragment4) main.currentFragment;
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) home.binding.recycleGrid;
        AppStartTest.await(() -> home.tileAdapter.getItemCount() > 0);
        java.util.List<com.tornevo.core.model.Tile> tiles = home.tileAdapter.differ.getCurrentList();
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).getType().equals(type)) {
                grid.scrollToPosition(i);
                AccountAndHomeJobsTest.laidOut(grid).findViewHolderForAdapterPosition(i).itemView.performClick();
                return follow(main);
            }
        }
        throw new AssertionError("no tile " + type);
    }

    /** The server's configuration with the given settings, as the app fetches and keeps it. */
    static com.tornevo.core.model.ConfigurationModel serverConfiguration(java.util.function.Consumer<com.tornevo.core.model.ConfigurationModel> settings) {
        com.tornevo.core.model.ConfigurationModel configuration = AppConfig.instance.createDefaultConfiguration();
        configuration.configurationUpdated = "1";
        settings.accept(configuration);
        return serve(configuration);
    }

    /** Puts the configuration into the server's data, and into the app as if it had fetched it already. */
    static com.tornevo.core.model.ConfigurationModel serve(com.tornevo.core.model.ConfigurationModel configuration) {
        ApiServer.data().add("configuration", new Gson().toJsonTree(configuration));
        AppConfig.configuration = configuration;
        return configuration;
    }

    /** Adds an item to a collection of the server stand-in's data. */
    static void add(String collection, String json) {
        ApiServer.data().getAsJsonArray(collection).add(JsonParser.parseString(json));
    }

    /** The fill colour of the view's background shape. */
    static int backgroundColour(android.view.View view) {
        return ((android.graphics.drawable.GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }
    /**
     * Fails unless a user sees the view: it is shown, has a size, lies on the screen, and at its centre no other view
     * (one with something to draw, or one that takes taps) is drawn over it.
     */
    static void assertSeen(android.view.View view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(view + " is not shown", view.isShown());
        org.junit.Assert.assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        android.graphics.Rect onScreen = new android.graphics.Rect();
        org.junit.Assert.assertTrue(view + " is off the screen", view.getGlobalVisibleRect(onScreen) && !onScreen.isEmpty());
        android.view.View top = topmostAt(view.getRootView(), onScreen.centerX(), onScreen.centerY());
        for (android.view.View v = top; v != view; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
            org.junit.Assert.assertNotNull(view + " is covered by " + top, v);
        }
    }

    /** The row a list shows at the position as its window lays it out (once the scrolls under way have drawn their end); fails when the list draws no row there. */
    static android.view.View shownRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        list.getRootView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        list.requestLayout();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        org.junit.Assert.assertNotNull("row " + position + " is not drawn", row);
        return row.itemView;
    }

    /**
     * The row of the list, as the window lays the list out, with a text that contains the text, scrolled into view as a
     * user would scroll to it; fails unless that text is seen.
     */
    static android.view.View assertRowSeen(androidx.recyclerview.widget.RecyclerView list, String text) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            list.requestLayout();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                android.widget.TextView shown = textWith(list.getChildAt(i), text);
                if (shown != null) {
                    android.view.View row = list.getChildAt(i);
                    row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
                    assertSeen(shown);
                    return row;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no row shown with " + text + " among " + list.getChildCount());
    }

    private static android.widget.TextView textWith(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return (android.widget.TextView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.TextView found = textWith(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view drawn topmost at a point of the window (children in drawing order, by Z), among those that draw or take taps. */
    private static android.view.View topmostAt(android.view.View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != android.view.View.VISIBLE || view.getAlpha() == 0 || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof android.view.ViewGroup) {
            java.util.List<android.view.View> children = new java.util.ArrayList<>();
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                children.add(((android.view.ViewGroup) view).getChildAt(i));
            }
            children.sort(java.util.Comparator.comparing(android.view.View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                android.view.View hit = topmostAt(children.get(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        boolean draws = !(view instanceof android.view.ViewGroup) || view.getBackground() != null || view.isClickable();
        return draws ? view : null;
    }
}
