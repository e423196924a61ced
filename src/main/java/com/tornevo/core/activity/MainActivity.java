package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CourseCheckoutActivity;
import app.listeners.InstallStateListener;
import app.alerts.NavDrawerComparator;
import app.listeners.MainMenuClickListener;
import app.listeners.MainMenuClickListener2;
import app.listeners.MainNavigationListener;
import app.listeners.MainStartupRunnable;
import app.alerts.AppConfig;
import app.ui.FeedFragment;
import app.ui.HelpFragment;
import app.ui.HomeFragment4;
import app.ui.HomeFragment7;
import app.ui.MyCourseFragment;
import app.ui.NewDownloadFragment2;
import app.ui.SubscriptionCoursesFragment;
import app.ui.adapter.NavDrawerAdapter;
import app.util.AppUtils;
import app.util.UserSession;

/** The dashboard: toolbar menu, bottom navigation (the tabs the fetched configuration names, else the menu's four), drawer and the screens that fragments open on it. */
public class MainActivity extends CourseCheckoutActivity implements NavDrawerAdapter.NavDrawerListener {
    public static int requestCode = 1001;
    public static int DEFAULT_INDEX = 0;
    public static int defaultCount = 0;

    public FragmentTransaction fragmentTransaction;
    public FragmentTransaction transaction;
    public Fragment currentFragment;
    public BottomNavigationView bottomNavigationView;
    public BottomNavigationView bottomNavigation;
    public com.google.android.material.tabs.TabLayout.Tab badgeTab;
    public DrawerLayout drawerToggle;
    public DrawerLayout drawerHelper;
    public NavDrawerAdapter navDrawerAdapter;
    public AppUpdateManager appUpdateManager;
    public InstallStateListener installStateListener;
    public boolean inAppUpdateEnabled = true;
    public SharedPreferences prefs;
    public SharedPreferences sharedPreferences;
    public SharedPreferences dashboardTiles;
    public com.tornevo.core.viewmodel.DashboardViewModel configHelper;
    public QuizMainViewModel popUpViewModel;
    public CourseViewModel courseViewModel;
    public UserSession sessionManager;
    public Dialog dialog;
    public Dialog popUpDialog;
    public Dialog upSellDialog;
    public PopupWindow popup;
    public List<String> upSellItems = new ArrayList<>();
    public boolean canShowPopUps = true;
    public boolean showBroadcastInChat;
    /** Set while the subscriptions tab shows: its courses open in the explore screen, the one that asks for a subscription course's access (price "-15"). */
    public boolean useCourseExploreActivity;
    public int bookOnly;
    public int courseWithBook;
    public String codeLabUrl = "";
    public String codeHelpUrl = "";
    public String newCourseFilter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = appPreferences;
        sharedPreferences = appPreferences;
        dashboardTiles = appPreferences;
        sessionManager = new UserSession(this);
        configHelper = dashboardViewModel;
        popUpViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        toolbar.setTitle(R.string.app_name);
        drawerToggle = findViewById(R.id.main_drawer_layout);
        drawerHelper = drawerToggle;
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(v -> drawerHelper.open());
        bottomNavigationView = findViewById(R.id.main_bottom_navigation);
        bottomNavigation = bottomNavigationView;
        bottomNavigationView.setOnItemSelectedListener(new MainNavigationListener(this));
        // the notifications screen hides the bottom navigation; it shows again once Back has closed that screen
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                bottomNavigation.setVisibility(View.VISIBLE);
            }
        });
        String tabs = AppConfig.instance.getConfiguration().getBasic().BOTTOM_NAVIGATION_TABS;
        if (!AppUtils.isNullOrEmpty(tabs)) {
            bottomNavigationView.getMenu().clear();
            for (String tab : tabs.split(",")) {
                bottomNavigationView.getMenu().add(0, getResources().getIdentifier("navigation_" + tab, "id", getPackageName()), 0, getResources().getIdentifier("nav_" + tab, "string", getPackageName()));
            }
        }
        findViewById(R.id.toolbar_search).setOnClickListener(new MainMenuClickListener2(this, 1));
        findViewById(R.id.toolbar_cart).setOnClickListener(new MainMenuClickListener2(this, 0));
        findViewById(R.id.toolbar_notifications).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.toolbar_settings).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.toolbar_telegram).setOnClickListener(new MainMenuClickListener(this, 5));
        findViewById(R.id.toolbar_facebook).setOnClickListener(new MainMenuClickListener2(this, 2));
        findViewById(R.id.toolbar_email).setOnClickListener(new MainMenuClickListener(this, 6));
        RecyclerView drawerList = findViewById(R.id.main_nav_drawer_list);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        navDrawerAdapter = new NavDrawerAdapter(this);
        drawerList.setAdapter(navDrawerAdapter);
        navDrawerAdapter.differ.submitList(drawerItems());
        if (savedInstanceState == null) {
            openBottomNavHome(bottomNavigationView.getMenu().findItem(R.id.navigation_home));
        }
        new Handler(Looper.getMainLooper()).post(new MainStartupRunnable(this, 0));
        new Handler(Looper.getMainLooper()).post(new MainStartupRunnable(this, 2));
        configHelper.getSocialLinks();
        // reminders of the items whose payment sheet was left unpaid
        new app.alerts.MarketingNotificationScheduler(this).scheduleMarketingNotifications();
        // the signed-in user's details, which the Aadhaar check before a purchase reads
        dashboardViewModel.fetchUserDetails(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new MainStartupRunnable(this, 1).run();
    }

    /** An intent for one of the app's screens, named by its activity class. */
    public Intent screen(String activityName) {
        return new Intent().setClassName(this, "com.tornevo.core.activity." + activityName);
    }

    /** The drawer's items, one for each drawer entry type, in their order; an item with a string named after its type and "_url" (terms, privacy, refund) opens that address. */
    public List<NavDrawerModel> drawerItems() {
        List<NavDrawerModel> items = new ArrayList<>();
        for (NavDrawerType type : NavDrawerType.values()) {
            NavDrawerModel item = new NavDrawerModel();
            item.type = type.getType();
            String words = type.getType().replace('_', ' ');
            item.title = Character.toUpperCase(words.charAt(0)) + words.substring(1);
            item.position = type.ordinal();
            int url = getResources().getIdentifier(type.getType() + "_url", "string", getPackageName());
            item.url = url == 0 ? null : getString(url);
            items.add(item);
        }
        items.sort(new NavDrawerComparator<NavDrawerModel>());
        return items;
    }

    public void showFragment(Fragment fragment, String tag) {
        currentFragment = fragment;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment, tag);
        fragmentTransaction.commit();
    }

    private void closeDrawer() {
        drawerToggle.closeDrawers();
    }

    /** Home is the tiles dashboard when its configuration is active, else the standard one. */
    public void openBottomNavHome(MenuItem menuItem) {
        if (menuItem != null) {
            menuItem.setChecked(true);
        }
        TilesModel tilesModel = new Gson().fromJson(appPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel != null && tilesModel.isActive() == 1) {
            showFragment(new HomeFragment4(), "HomeFragment4");
        } else {
            showFragment(new HomeFragment7(), "HomeFragment");
        }
    }

    public void openBottomNavMyCourses(MenuItem menuItem) {
        menuItem.setChecked(true);
        showFragment(new MyCourseFragment(), "MyCourseFragment");
    }

    public void openBottomNavDownloads(MenuItem menuItem) {
        menuItem.setChecked(true);
        showFragment(new NewDownloadFragment2(), "NewDownloadFragment");
    }

    public void openBottomNavSubscriptions(MenuItem menuItem) {
        menuItem.setChecked(true);
        showFragment(new SubscriptionCoursesFragment(), "SubscriptionCoursesFragment");
    }

    public void openBottomNavZone(MenuItem menuItem) {
        menuItem.setChecked(true);
        startActivity(screen("ZoneActivity"));
    }

    /** Opens the navigation drawer, as the toolbar's navigation button does. */
    public void handleNavigation() {
        drawerHelper.open();
    }

    public void openHome(LinearLayout root) {
        closeDrawer();
        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
    }

    public void openAppTutorial(LinearLayout root) {
        closeDrawer();
        startActivity(screen("OnBoardingActivity"));
    }

    public void openPreference(LinearLayout root) {
        closeDrawer();
        startActivity(screen("PreferenceCategoryActivity"));
    }

    public void openDownloads(LinearLayout root) {
        closeDrawer();
        bottomNavigationView.setSelectedItemId(R.id.navigation_downloads);
    }

    public void openMyPurchase(LinearLayout root) {
        closeDrawer();
        startActivity(screen("MyPurchaseActivity"));
    }

    public void openMyDoubts(LinearLayout root) {
        closeDrawer();
        startActivity(screen("DoubtActivity").putExtra("isMyDoubt", true));
    }

    public void openMytimetable(LinearLayout root) {
        closeDrawer();
        startActivity(screen("TimeTableVideoActivity"));
    }

    public void openStudentProgressReport(LinearLayout root) {
        closeDrawer();
        startActivity(screen("WebViewActivity").putExtra("url", sessionManager.getReportUrl()));
    }

    public void openTestimonials(LinearLayout root) {
        closeDrawer();
        startActivity(screen("TestimonialActivity"));
    }

    public void openEligibilityCalculator(LinearLayout root) {
        closeDrawer();
        startActivity(screen("EligibilityCalculatorActivity"));
    }

    public void openHelp(LinearLayout root) {
        closeDrawer();
        showFragment(new HelpFragment(), "HelpFragment");
    }

    public void openSettings(LinearLayout root) {
        closeDrawer();
        startActivity(screen("SettingActivity"));
    }

    public void openMyBooks(LinearLayout root) {
        closeDrawer();
        startActivity(screen("StoreActivity"));
    }

    public void openReferAndEarn(LinearLayout root) {
        closeDrawer();
        bottomNavigationView.setSelectedItemId(R.id.navigation_profile);
    }

    public void openSocialHelp(LinearLayout root) {
        closeDrawer();
        startActivity(screen("QuickLinksActivity"));
    }

    public void openFeed(LinearLayout root) {
        closeDrawer();
        showFragment(new FeedFragment(), "FeedFragment");
    }

    public void openSyllabus(LinearLayout root) {
        closeDrawer();
        startActivity(screen("SyllabusActivity"));
    }

    public void openHelpChat(LinearLayout root) {
        closeDrawer();
        startActivity(screen(showBroadcastInChat ? "ChatAndBroadcastActivity" : "AdminUserChatActivity"));
    }

    public void rateApp(LinearLayout root) {
        closeDrawer();
        openSocialLink("market://details?id=" + getPackageName());
    }

    public void shareApp(LinearLayout root) {
        closeDrawer();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /** Signs the user out: the session is cleared and the opening screen comes back. */
    public void LogOut(LinearLayout root) {
        closeDrawer();
        new AlertDialog.Builder(this).setMessage("Do you want to log out?")
                .setPositiveButton("Yes", (d, w) -> {
                    sessionManager.clearSession();
                    Intent intent = new Intent(this, OpeningActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton("No", null).show();
    }

    public void openSocialLink(String link) {
        if (AppUtils.isNullOrEmpty(link)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No App Found", Toast.LENGTH_SHORT).show();
        }
    }

    public void applyFilter(String filter) {
        newCourseFilter = filter;
        appPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply();
        openBottomNavHome(bottomNavigationView.getMenu().findItem(R.id.navigation_home));
    }

    public void showPopUps(List<PopUpModel> popUps) {
        if (AppUtils.isListEmpty(popUps) || isFinishing()) {
            return;
        }
        PopUpModel popUpModel = popUps.get(0);
        popUpDialog = new AlertDialog.Builder(this).setTitle(popUpModel.getTitle()).setPositiveButton("OK", null).create();
        popUpDialog.show();
        ((AlertDialog) popUpDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, popUpModel, 9));
        canShowPopUps = false;
    }

    public void openCourseInfo(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
        startActivity(screen(useCourseExploreActivity ? "CourseExploreActivity" : "CourseDetailActivity"));
    }

    public void openCourse(CourseModel courseModel) {
        openPurchasedCourse(courseModel);
    }

    public void openPurchasedCourse(CourseModel courseModel) {
        openPurchasedCourse(this, courseModel);
    }

    /** Opens a purchased course as the Zone screen does: a folder course shows its folder contents, any other course its tabs. */
    public static void openPurchasedCourse(androidx.fragment.app.FragmentActivity activity, CourseModel courseModel) {
        if ("1".equals(courseModel.getFolderWiseCourse())) {
            AppUtils.getPrefs(activity).edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
            return;
        }
        new ViewModelProvider(activity).get(CourseViewModel.class).setSelectedCourse(courseModel);
        Intent intent = new Intent(activity, MyCourseActivity.class);
        intent.putExtra("courseid", courseModel.getId());
        intent.putExtra("testid", courseModel.getTest_series_id());
        intent.putExtra("isPurchased", courseModel.getIsPaid());
        activity.startActivity(intent);
    }

    /** A custom order offered on a home screen opens the checkout for it; nothing is paid here. */
    public void handleCustomOrder(android.app.Activity activity, CustomOrderModel orderModel) {
        launchCheckout(activity, orderModel);
    }

    public void dismissLoading() {
        hideProgress();
    }

    public void hideLoader() {
        hideProgress();
    }

    public void hideLoading() {
        hideProgress();
    }

    public void hideLoadingDialog() {
        hideProgress();
    }

    public void dismissProgress() {
        hideProgress();
    }

    public void onPlayCoreTaskFinished() {
        hideProgress();
    }

    public void onUpdateDownloaded() {
        Toast.makeText(this, "An update has been downloaded", Toast.LENGTH_LONG).show();
    }

    public void onUpdateFailure() {
        Toast.makeText(this, "Update Cancelled", Toast.LENGTH_SHORT).show();
    }
}
