package com.tornevo.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edudrive.exampur.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * The start command (README): runs the app as its host would, from the launcher, against the API stand-in on
 * 127.0.0.1; follows each screen it reaches, saves it as a PNG under target/screens/ and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {
    private int shot;

    @Test
    public void tour() throws Exception {
        System.setProperty("api.base.url", "http://127.0.0.1:" + ApiServer.start(0) + "/");
        System.setProperty("vimeo.player.url", System.getProperty("api.base.url") + "vimeo/");
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Activity opening = follow(splash);
            opening.findViewById(R.id.opening_sign_in).performClick();
            SignInActivity signIn = (SignInActivity) follow(opening);
            signIn.binding.emailInput.setText("asha@example.com");
            signIn.binding.passwordInput.setText("secret123");
            signIn.binding.signInButton.performClick();
            MainActivity main = (MainActivity) follow(signIn);
            BottomNavigationView navigation = main.bottomNavigationView;
            for (int i = 1; i < navigation.getMenu().size(); i++) {
                navigation.setSelectedItemId(navigation.getMenu().getItem(i).getItemId());
                settle();
                save(main, "MainActivity-" + navigation.getMenu().getItem(i).getTitle());
            }
        } finally {
            ApiServer.stop();
        }
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Waits for the activity to start the next screen, starts it, saves it and returns it. */
    private Activity follow(Activity from) throws Exception {
        Intent next = AppStartTest.nextStarted(from);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        save(activity, type.getSimpleName());
        return activity;
    }

    private void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name.replaceAll("[^A-Za-z0-9_-]", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("SCREEN " + file + ": " + String.join(" | ", texts));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
