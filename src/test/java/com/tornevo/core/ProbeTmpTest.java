package com.tornevo.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.NavDrawerType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTmpTest extends SignedInTestBase {

    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    @Test
    public void tabs() throws Exception {
        String[] all = {"purchases","feed","shorts","special_classes","markets","free_course","zone","notifications","subscriptions","folder_subscriptions","help","whatsapp_help","chat","broadcast","timetable","discuss","code_lab","code_help","folder_filter","folder_level","my_courses","downloads","profile"};
        for (String tab : all) {
            try {
                MainActivity main = DashboardJobsTest.startAppWithTabs("home," + tab);
                int id = main.getResources().getIdentifier("navigation_" + tab, "id", main.getPackageName());
                main.findViewById(id).performClick();
                settle();
                android.content.Intent next = shadowOf(main).getNextStartedActivity();
                String text = AccountAndHomeJobsTest.textOf(AccountAndHomeJobsTest.laidOut(main.findViewById(com.edudrive.exampur.R.id.content))).replace('\n', '|');
                if (next != null) {
                    android.app.Activity a = null;
                    if (next.getComponent() != null) { a = launch(next); settle(); text = AccountAndHomeJobsTest.textOf(AccountAndHomeJobsTest.laidOut(a.getWindow().getDecorView())).replace('\n','|'); }
                    System.out.println("PROBE tab " + tab + " -> " + next + " :: " + text);
                } else {
                    System.out.println("PROBE tab " + tab + " frag=" + main.getSupportFragmentManager().findFragmentById(com.edudrive.exampur.R.id.content) + " :: " + text);
                }
            } catch (Throwable t) {
                System.out.println("PROBE tab " + tab + " FAIL " + t);
                t.printStackTrace(System.out);
            }
        }
    }

    @Test
    public void drawer() throws Exception {
        for (NavDrawerType type : NavDrawerType.values()) {
            if (type == NavDrawerType.LOGOUT) continue;
            try {
                MainActivity main = startApp();
                AccountAndHomeJobsTest.clickDrawerItem(main, type);
                settle();
                android.content.Intent next = shadowOf(main).getNextStartedActivity();
                String text = AccountAndHomeJobsTest.textOf(AccountAndHomeJobsTest.laidOut(main.findViewById(com.edudrive.exampur.R.id.content))).replace('\n', '|');
                if (next != null) {
                    if (next.getComponent() != null) { android.app.Activity a = launch(next); settle(); text = AccountAndHomeJobsTest.textOf(AccountAndHomeJobsTest.laidOut(a.getWindow().getDecorView())).replace('\n','|'); }
                    System.out.println("PROBE drawer " + type + " -> " + next + " :: " + text);
                } else {
                    System.out.println("PROBE drawer " + type + " frag=" + main.getSupportFragmentManager().findFragmentById(com.edudrive.exampur.R.id.content) + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " :: " + text);
                }
            } catch (Throwable t) {
                System.out.println("PROBE drawer " + type + " FAIL " + t);
                t.printStackTrace(System.out);
            }
        }
    }

    @Test
    public void toolbar() throws Exception {
        int[] ids = {com.edudrive.exampur.R.id.toolbar_cart, com.edudrive.exampur.R.id.toolbar_settings, com.edudrive.exampur.R.id.toolbar_telegram, com.edudrive.exampur.R.id.toolbar_facebook, com.edudrive.exampur.R.id.toolbar_email, com.edudrive.exampur.R.id.language_holder};
        for (int id : ids) {
            try {
                MainActivity main = startApp();
                main.findViewById(id).performClick();
                settle();
                android.content.Intent next = shadowOf(main).getNextStartedActivity();
                String text = "";
                if (next != null && next.getComponent() != null) { android.app.Activity a = launch(next); settle(); text = AccountAndHomeJobsTest.textOf(AccountAndHomeJobsTest.laidOut(a.getWindow().getDecorView())).replace('\n','|'); }
                System.out.println("PROBE toolbar " + main.getResources().getResourceEntryName(id) + " -> " + next + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " :: " + text);
            } catch (Throwable t) {
                System.out.println("PROBE toolbar " + id + " FAIL " + t);
                t.printStackTrace(System.out);
            }
        }
    }

    @Test
    public void timetableTab() throws Exception {
        add("purchases", "{\"userid\": \"1\", \"itemid\": \"101\", \"itemtypeid\": \"1\"}");
        MainActivity main = DashboardJobsTest.startAppWithTabs("home,timetable,special_classes");
        main.findViewById(com.edudrive.exampur.R.id.navigation_timetable).performClick();
        settle(); Thread.sleep(1000); settle();
        System.out.println("PROBE timetable :: " + AccountAndHomeJobsTest.textOf(AccountAndHomeJobsTest.laidOut(main.findViewById(com.edudrive.exampur.R.id.content))).replace('\n','|'));
        System.out.println("PROBE secure " + (main.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE));
        main.findViewById(com.edudrive.exampur.R.id.navigation_special_classes).performClick();
        settle(); Thread.sleep(1000); settle();
        System.out.println("PROBE special :: " + AccountAndHomeJobsTest.textOf(AccountAndHomeJobsTest.laidOut(main.findViewById(com.edudrive.exampur.R.id.content))).replace('\n','|'));
    }

    static String shown(android.view.View v) {
        if (v.getVisibility() != android.view.View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (v instanceof android.widget.TextView) out.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.append(shown(((android.view.ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    @Test
    public void visible() throws Exception {
        MainActivity main = startApp();
        AccountAndHomeJobsTest.profileTab(main);
        settle();
        System.out.println("PROBE profile :: " + shown(AccountAndHomeJobsTest.laidOut(main.findViewById(com.edudrive.exampur.R.id.content))));
        AccountAndHomeJobsTest.clickDrawerItem(main, NavDrawerType.HELP);
        settle();
        System.out.println("PROBE help :: " + shown(AccountAndHomeJobsTest.laidOut(main.findViewById(com.edudrive.exampur.R.id.content))));
        main.findViewById(com.edudrive.exampur.R.id.navigation_home).performClick();
        settle();
        System.out.println("PROBE home :: " + shown(AccountAndHomeJobsTest.laidOut(main.getWindow().getDecorView())));
    }

    @Test
    public void hindi() throws Exception {
        MainActivity main = startApp();
        main.findViewById(com.edudrive.exampur.R.id.language_holder).performClick();
        android.app.Activity again = follow(main);
        settle();
        System.out.println("PROBE hindi :: " + shown(AccountAndHomeJobsTest.laidOut(again.getWindow().getDecorView())) + " locale=" + again.getResources().getConfiguration().getLocales());
    }

    @Test
    public void save() throws Exception {
        MainActivity main = startApp();
        app.ui.GeneralFragment profile = AccountAndHomeJobsTest.profileTab(main);
        System.out.println("PROBE currency :: " + shown(AccountAndHomeJobsTest.laidOut((android.view.View) profile.binding.currencyLayout)));
        profile.binding.generalSave.performClick();
        settle();
        System.out.println("PROBE save :: " + main.getSupportFragmentManager().findFragmentById(com.edudrive.exampur.R.id.content) + " " + shown(AccountAndHomeJobsTest.laidOut(main.findViewById(com.edudrive.exampur.R.id.content))));
    }

    @Test
    public void notices() throws Exception {
        String[][] kinds = {{"1","101",""},{"2","1",""},{"7","120",""},{"8","","JOB_ALERTS"},{"10","",""},{"12","",""},{"15","",""},{"3","","https://www.youtube.com/watch?v=abc"}};
        for (String[] k : kinds) {
            try {
                notification.NotificationEntity notice = new notification.NotificationEntity();
                notice.notificationTitle = "N" + k[0]; notice.title = "N" + k[0];
                notice.message = "m";
                notice.itemId = k[1];
                notice.itemType = k[0];
                notice.tileType = k[2];
                notice.url = k[2];
                notice.time = String.valueOf(System.currentTimeMillis());
                com.tornevo.core.viewmodel.NotificationViewModel vm = new com.tornevo.core.viewmodel.NotificationViewModel(org.robolectric.RuntimeEnvironment.getApplication());
                vm.addNotifications(notice);
                MainActivity main = startApp();
                main.findViewById(com.edudrive.exampur.R.id.toolbar_notifications).performClick();
                settle();
                androidx.recyclerview.widget.RecyclerView list = AccountAndHomeJobsTest.laidOut((androidx.recyclerview.widget.RecyclerView) main.findViewById(com.edudrive.exampur.R.id.notification_recycler));
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (AccountAndHomeJobsTest.textOf(list.getChildAt(i)).contains("N" + k[0] + "\n")) { list.getChildAt(i).performClick(); break; }
                }
                android.content.Intent next = shadowOf(main).getNextStartedActivity();
                String text = "";
                if (next != null && next.getComponent() != null) { android.app.Activity a = launch(next); settle(); Thread.sleep(500); settle(); text = shown(AccountAndHomeJobsTest.laidOut(a.getWindow().getDecorView())); }
                System.out.println("PROBE notice " + k[0] + " -> " + next + " :: " + text);
            } catch (Throwable t) {
                System.out.println("PROBE notice " + k[0] + " FAIL " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
