/*
 * Drives the main screen's bottom navigation and also serves as the completion and failure
 * callback for Play Core tasks. Most destinations check the item, build a new fragment and commit
 * a replace into the shared content container, through the activity's currentFragment and
 * fragmentTransaction fields. A few hand the item to the activity's own open methods or start a
 * separate activity. Both task callbacks only hand control back to the activity, and all state
 * lives there, so this listener keeps none of its own.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.ChatAndBroadcastActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.edudrive.exampur.R;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

import common.FontLoader;
import app.ui.CustomDoubtsFragment;
import app.ui.DocumentViewerActivity;
import app.ui.FeedFragment;
import app.ui.FolderCoursesFragment;
import app.ui.FreeClassesFragment2;
import app.ui.GeneralFragment;
import app.ui.HelpFragment;
import app.ui.LiveTimetableFragment;
import app.ui.NotificationFragment;
import app.ui.ShortsFragment;
import app.ui.SpecialClassFragment;
import app.ui.SubscriptionFolderCoursesFragment;
import app.ui.WebViewFragment;
import app.util.AppUtils;

public final class MainNavigationListener implements OnFailureListener, OnCompleteListener, NavigationBarView.OnItemSelectedListener {
    /**
     * Owner of every field this listener reads or writes; each callback works on it directly.
     */
    public final MainActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        int itemId = menuItem.getItemId();
        // Stays true for every recognised id, which tells the navigation bar to show the item as
        // selected; only an unknown id sets it false.
        boolean bl = true;
        // Computed before any branch runs, so every selection other than subscriptions resets the
        // flag to false.
        mainActivity.useCourseExploreActivity = itemId == R.id.navigation_subscriptions;
        // Ids are tested in the order written and the first match wins; later branches read
        // menuItem.getItemId() again instead of reusing itemId.
        if (itemId == R.id.navigation_home) {
            // Home, my courses, downloads, zone and subscriptions are handed to the activity's own
            // methods, which receive the menu item itself.
            mainActivity.openBottomNavHome(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_shorts) {
            // Checking the item through the bar's menu keeps the highlight in step with the
            // fragment placed below.
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new ShortsFragment();
            // The transaction is stored on the activity before replace and commit, so the activity
            // field always holds the last transaction this listener started.
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, ShortsFragment.class.getSimpleName());
            // commit schedules the replace, so the fragment manager runs it later rather than at
            // this call.
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_feed) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new FeedFragment();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, "FeedFragment");
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_special_classes) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new SpecialClassFragment();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, "MyCourseFragment");
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_my_courses) {
            mainActivity.openBottomNavMyCourses(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_purchases) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new DocumentViewerActivity();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, "MyPurchases");
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_profile) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // The profile fragment receives in its arguments the same container id used for the
            // replace below.
            Bundle bundle = new Bundle();
            bundle.putInt("container", com.razorpay.R.id.content);
            (mainActivity.currentFragment = new GeneralFragment()).setArguments(bundle);
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            FragmentTransaction transaction = mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction();
            Fragment fragment = mainActivity.currentFragment;
            // The tag is read from a fragment that was just created and not yet added, so getTag
            // returns null and the fragment is added without a tag.
            transaction.replace(com.razorpay.R.id.content, fragment, fragment.getTag());
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_markets) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new MarketFragmentFinance();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, "MyPurchases");
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_downloads) {
            mainActivity.openBottomNavDownloads(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_free_course) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new FreeClassesFragment2();
            // An empty bundle is set so this fragment's arguments are non-null.
            mainActivity.currentFragment.setArguments(new Bundle());
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, FreeClassesFragment2.class.getSimpleName());
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_zone) {
            mainActivity.openBottomNavZone(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_notifications) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new NotificationFragment();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, "NotificationFragment");
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_subscriptions) {
            mainActivity.openBottomNavSubscriptions(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_folder_subscriptions) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Unlike the other fragment branches, this one doesn't store the new fragment in
            // currentFragment, which keeps pointing at the previous destination.
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, new SubscriptionFolderCoursesFragment(), SubscriptionFolderCoursesFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_help) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new HelpFragment();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, "HelpFragment");
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_whatsapp_help) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Only checks the item and opens an outside chat from the configured social links; the
            // content container is left as it was.
            AppUtils.openWhatsapp(mainActivity, mainActivity.configHelper.getSocialLinks());
        } else if (menuItem.getItemId() == R.id.navigation_chat) {
            // Chat starts one of two activities based on the activity's showBroadcastInChat flag,
            // and doesn't check the menu item.
            if (mainActivity.showBroadcastInChat) {
                mainActivity.startActivity(new Intent(mainActivity, ChatAndBroadcastActivity.class));
            } else {
                mainActivity.startActivity(new Intent(mainActivity, AdminUserChatActivity.class));
            }
        } else if (menuItem.getItemId() == R.id.navigation_timetable) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new LiveTimetableFragment();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, LiveTimetableFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commit();
            // The window flag is set only after the timetable is committed, and only when either
            // blocking flag on FontLoader is set. No branch here clears it again.
            if (FontLoader.screenshotBlocked || FontLoader.recordingBlocked) {
                // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                mainActivity.getWindow().setFlags(8192, 8192);
            }
        } else if (menuItem.getItemId() == R.id.navigation_discuss) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // The third argument is the result of AppUtils.hasActiveFolderTiles on the activity's
            // dashboardTiles.
            mainActivity.currentFragment = new CustomDoubtsFragment().newInstance(false, false, AppUtils.hasActiveFolderTiles(mainActivity.dashboardTiles));
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, CustomDoubtsFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_code_lab) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Falls back to a fixed address when codeLabUrl is null or empty.
            mainActivity.currentFragment = WebViewFragment.newInstance(AppUtils.isNullOrEmpty(mainActivity.codeLabUrl) ? "https://codeeditor.example/code-editor123" : mainActivity.codeLabUrl);
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, "WebViewFragment");
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_code_help) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Same fallback rule as the code lab item, keyed on codeHelpUrl with its own fixed
            // address.
            mainActivity.currentFragment = WebViewFragment.newInstance(AppUtils.isNullOrEmpty(mainActivity.codeHelpUrl) ? "https://codeeditor.example/code-fixer123" : mainActivity.codeHelpUrl);
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, "WebViewFragment");
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_broadcast) {
            // Starts a separate screen without checking the item or touching the container.
            mainActivity.startActivity(new Intent(mainActivity, BroadcastActivity.class));
        } else if (menuItem.getItemId() == R.id.navigation_folder_filter) {
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the new filter for any read that follows.
            mainActivity.sharedPreferences.edit().putString("NEW_COURSE_FILTER", mainActivity.newCourseFilter).apply();
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new FolderCoursesFragment();
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            (mainActivity.fragmentTransaction = supportFragmentManager.beginTransaction())
                    .replace(com.razorpay.R.id.content, mainActivity.currentFragment, FolderCoursesFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_folder_level) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Checks the item, then starts a separate activity instead of swapping the fragment.
            mainActivity.startActivity(new Intent(mainActivity, FolderLevelCoursesActivity.class));
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        // Success and failure end the same way, so the activity runs one finishing step whichever
        // way the task ends.
        mainActivity.onPlayCoreTaskFinished();
    }

    @Override
    public final void onFailure(Exception exception) {
        MainActivity mainActivity = this.activity;
        // The exception is not inspected; failure only triggers the same finishing step as
        // completion.
        mainActivity.onPlayCoreTaskFinished();
    }

    /**
     * One instance can be registered for navigation and for task results at once, since it
     * implements all three callbacks.
     */
    public MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
