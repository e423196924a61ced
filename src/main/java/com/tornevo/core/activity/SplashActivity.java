package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.AppCategoryViewModel;
import com.tornevo.core.viewmodel.NotificationViewModel;

import java.io.File;
import java.util.List;

import app.callbacks.AppCategoryView;
import app.listeners.SplashRunnable;
import app.util.AppUtils;
import app.util.UserSession;

/** The launcher: refuses emulators and rooted devices, then routes by SplashRunnable. */
public class SplashActivity extends AppCompatActivity implements AppCategoryView {
    public Context appContext;
    public SharedPreferences appPreferences;
    public SharedPreferences sharedPreferences;
    public UserSession userSession;
    public NotificationViewModel notificationHelper;
    public AppCategoryViewModel appCategoryViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        appPreferences = AppUtils.getPrefs(this);
        sharedPreferences = appPreferences;
        userSession = new UserSession(this);
        notificationHelper = new ViewModelProvider(this).get(NotificationViewModel.class);
        appCategoryViewModel = new ViewModelProvider(this).get(AppCategoryViewModel.class);
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.SettingViewModel.class);
        int check = isEmulator() ? 1 : isRooted() ? 2 : 0;
        new Handler(Looper.getMainLooper()).post(new SplashRunnable(this, check));
    }

    /** What emulators report in their build properties. */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk") || Build.MANUFACTURER.contains("Genymotion");
    }

    /** A rooted device carries an su binary. */
    public static boolean isRooted() {
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Screenshots stay blocked unless the developer's screenshot mode is on. */
    public void proceedToNextScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public String formatNotificationText(String text) {
        return text == null ? "" : Html.fromHtml(text).toString();
    }

    public void exitApp(Context context) {
        finishAffinity();
    }

    public void finishActivity() {
        finish();
    }

    /** Asks for the exam categories when none is chosen yet, else opens the dashboard. */
    public void openCategories(List<AppCategoryDataModel> categories) {
        if (!AppUtils.isListEmpty(categories) && "-1".equals(userSession.getAppCategory())) {
            startActivity(new Intent(this, PreferenceCategoryActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void showAppCategories(List<AppCategoryDataModel> appCategoryDataModels) {
        openCategories(appCategoryDataModels);
    }

    @Override
    public void showCategoriesEmpty() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String title, String message, int icon, String positiveButton) {
        showToast(message);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showNetworkError() {
        showToast("No internet connection");
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void launchCheckout(Activity activity, CustomOrderModel bundle) {
    }

    @Override
    public void openCourse(CourseModel courseData, String batchId, String courseId) {
    }
}
