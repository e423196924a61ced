/*
 * Runs the splash screen's delayed work, with the case index choosing between the normal startup
 * path and two exit paths. The startup path optionally applies Firebase Remote Config. When the
 * session reports not logged in, it turns the launch intent's notification extras into a
 * NotificationEntity, stores it and opens the screen for its item type, or else loads app
 * categories; it also records the session start time in preferences. When logged in, it records
 * the start time and opens OpeningActivity. Every path of the startup case ends by finishing the
 * splash activity.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.alerts.AppConfig;
import app.alerts.StringListTypeToken;
import logging.Logger2;
import app.util.AppUtils;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.TileType;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import notification.NotificationEntity;

public final class SplashRunnable implements Runnable {
    /**
     * 0 runs the startup flow, 1 the emulator exit, and any other value the rooted-device exit.
     */
    public final int caseIndex;
    public final SplashActivity splashActivity;

    public SplashRunnable(SplashActivity splashActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.splashActivity = splashActivity;
    }

    @Override
    public final void run() {
        Intent openingIntent;
        java.util.List list;
        switch (this.caseIndex) {
            case 0:
                SplashActivity splashActivity = this.splashActivity;
                Logger2.b("run: a");
                // With ACTIVATE_SCREENSHOT set, Remote Config settings built with 3600 are applied
                // through Tasks.call, and a further config task gets success and failure listeners
                // that take the splash activity. Without the flag, the activity moves on at once
                // via proceedToNextScreen.
                if (splashActivity.appPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    final FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
                    FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                    builder.b(3600L);
                    final FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings(builder);
                    Tasks.call(remoteConfig.b, new RemoteConfigSettingsTask(remoteConfig, firebaseRemoteConfigSettings, 1));
                    remoteConfig.b().addOnSuccessListener(new RemoteConfigSuccessListener(splashActivity, remoteConfig, 1)).addOnFailureListener(new RemoteConfigFailureListener(splashActivity, 1));
                } else {
                    splashActivity.proceedToNextScreen();
                }
                // The notification and category work below runs only when isLoggedIn() returns
                // false; the outer else branch handles true.
                if (!splashActivity.userSession.isLoggedIn()) {
                    Logger2.b("run: b");
                    // An itemid extra marks a launch that carries notification data; without it
                    // the category path below is taken.
                    if (splashActivity.getIntent() != null && splashActivity.getIntent().hasExtra("itemid")) {
                        Logger2.b("run: g");
                        final NotificationEntity notificationEntity = new NotificationEntity();
                        if (splashActivity.getIntent().hasExtra("notification_id")) {
                            // Every extra is optional, and a missing one leaves that entity field
                            // at its default.
                            notificationEntity.notificationId = splashActivity.getIntent().getIntExtra("notification_id", -1);
                        }
                        if (splashActivity.getIntent().hasExtra("title")) {
                            notificationEntity.title = splashActivity.formatNotificationText(splashActivity.getIntent().getStringExtra("title"));
                        }
                        if (splashActivity.getIntent().hasExtra("body")) {
                            notificationEntity.message = splashActivity.formatNotificationText(splashActivity.getIntent().getStringExtra("body"));
                        }
                        // Checked after body, so a textmsg extra replaces the formatted body as
                        // the message.
                        if (splashActivity.getIntent().hasExtra("textmsg")) {
                            notificationEntity.message = splashActivity.getIntent().getStringExtra("textmsg");
                        }
                        if (splashActivity.getIntent().hasExtra("itemtype")) {
                            notificationEntity.itemType = splashActivity.getIntent().getStringExtra("itemtype");
                        }
                        if (splashActivity.getIntent().hasExtra("itemid")) {
                            notificationEntity.itemId = splashActivity.getIntent().getStringExtra("itemid");
                        }
                        if (splashActivity.getIntent().hasExtra("url")) {
                            notificationEntity.url = splashActivity.getIntent().getStringExtra("url");
                        }
                        if (splashActivity.getIntent().hasExtra("image")) {
                            notificationEntity.imageUrl = splashActivity.getIntent().getStringExtra("image");
                        }
                        if (splashActivity.getIntent().hasExtra("tile_type")) {
                            notificationEntity.tileType = splashActivity.getIntent().getStringExtra("tile_type");
                        }
                        if (splashActivity.getIntent().hasExtra("notification_title")) {
                            // An empty notification_title falls back to the title when itemType is
                            // "0" and to a fixed name otherwise. A non-empty one is formatted like
                            // title and body.
                            if (AppUtils.isNullOrEmpty(splashActivity.getIntent().getStringExtra("notification_title"))) {
                                notificationEntity.notificationTitle = "0".equals(notificationEntity.itemType) ? notificationEntity.title : "Brightpath";
                            } else {
                                notificationEntity.notificationTitle = splashActivity.formatNotificationText(splashActivity.getIntent().getStringExtra("notification_title"));
                            }
                        }
                        if (splashActivity.getIntent().hasExtra("ongoing")) {
                            // Only the exact string "1" counts as true for ongoing and show_buy;
                            // "true" or "0" give false.
                            notificationEntity.isOnGoing = Objects.equals(splashActivity.getIntent().getStringExtra("ongoing"), "1");
                        }
                        if (splashActivity.getIntent().hasExtra("show_buy")) {
                            notificationEntity.showBuy = Objects.equals(splashActivity.getIntent().getStringExtra("show_buy"), "1");
                        }
                        if (splashActivity.getIntent().hasExtra("phone_number")) {
                            notificationEntity.phoneNumber = splashActivity.getIntent().getStringExtra("phone_number");
                        }
                        if (splashActivity.getIntent().hasExtra("topic_url")) {
                            notificationEntity.caption = splashActivity.getIntent().getStringExtra("topic_url");
                        }
                        if (splashActivity.getIntent().hasExtra("dismiss_after")) {
                            // Converted from seconds to milliseconds, so "30" gives 30000. A
                            // non-numeric value makes parseLong throw NumberFormatException.
                            notificationEntity.dismissTimer = Long.parseLong(splashActivity.getIntent().getStringExtra("dismiss_after")) * 1000L;
                        }
                        // A caption with two slashes is treated as a topic path whose third
                        // segment is the slug: "/topics/news" splits into "", "topics" and "news"
                        // and gives "news". Such a notification is stored only if the slug is
                        // among the saved slugs or the three fixed topics. Any other caption
                        // stores it unconditionally.
                        if (!AppUtils.isNullOrEmpty(notificationEntity.caption) && AppUtils.countCharObj(notificationEntity.caption, '/') == 2) {
                            final String topicSlug = notificationEntity.caption.split("/")[2];
                            SharedPreferences prefs = AppUtils.getPrefs(splashActivity);
                            Type type = new StringListTypeToken().getType();
                            // Saved slugs are kept as a JSON string list under FIREBASE_SLUGS.
                            // When the helper reports the list empty, a new list replaces it
                            // before the fixed topics are added.
                            list = (java.util.List) new Gson().fromJson(prefs.getString("FIREBASE_SLUGS", null), type);
                            if (AppUtils.isListEmpty(list)) {
                                list = new ArrayList();
                            }
                            list.add("com.edudrive.exampur-all");
                            list.add("com.edudrive.exampur-np-course-all");
                            list.add("com.edudrive.exampur-np-test-series-all");
                            if (list.contains(topicSlug)) {
                                splashActivity.notificationHelper.addNotifications(notificationEntity);
                            }
                        } else {
                            splashActivity.notificationHelper.addNotifications(notificationEntity);
                        }
                        // A missing itemtype maps to -1 and so to MainActivity. A non-numeric one
                        // makes parseInt throw NumberFormatException.
                        final int intValue = notificationEntity.itemType != null ? Integer.parseInt(notificationEntity.itemType) : -1;
                        Intent intent;
                        Intent intent2;
                        // Each listed item type opens its own screen with is_notification set,
                        // while types such as 0, 5 or 9 fall to the default MainActivity intent.
                        switch (intValue) {
                            case 1: {
                                final Intent intent3 = new Intent(splashActivity, SliderCourseActivity.class);
                                intent3.putExtra("type", notificationEntity.itemType);
                                intent3.putExtra("id", notificationEntity.itemId);
                                intent3.putExtra("url", notificationEntity.url);
                                intent3.putExtra("is_notification", true);
                                intent2 = intent3;
                                intent = intent2;
                                break;
                            }
                            case 2: {
                                final Intent intent4 = new Intent(splashActivity, SliderTestSeriesActivity.class);
                                intent4.putExtra("type", notificationEntity.itemType);
                                intent4.putExtra("id", notificationEntity.itemId);
                                intent4.putExtra("is_notification", true);
                                intent2 = intent4;
                                intent = intent2;
                                break;
                            }
                            case 3: {
                                final Intent intent5 = new Intent(splashActivity, YoutubePlayer2Activity.class);
                                intent5.putExtra("title", notificationEntity.title);
                                intent5.putExtra("url", notificationEntity.url);
                                intent5.putExtra("is_notification", true);
                                intent2 = intent5;
                                intent = intent2;
                                break;
                            }
                            // Type 7 picks between two folder course screens by
                            // AppConfig.isNewUiInFolderCourses, and it builds the intent from the
                            // app context rather than the activity.
                            case 7: {
                                if (AppConfig.isNewUiInFolderCourses()) {
                                    intent2 = new Intent(splashActivity.appContext, FolderCourseExploreActivity.class);
                                }
                                else {
                                    intent2 = new Intent(splashActivity.appContext, FolderNewCourseDetailActivity.class);
                                }
                                intent2.putExtra("type", notificationEntity.itemType);
                                intent2.putExtra("id", notificationEntity.itemId);
                                intent2.putExtra("is_notification", true);
                                intent = intent2;
                                break;
                            }
                            case 4: {
                                final Intent intent6 = new Intent(splashActivity, WebViewActivity.class);
                                intent6.putExtra("url", notificationEntity.url);
                                intent6.putExtra("is_notification", true);
                                intent2 = intent6;
                                intent = intent2;
                                break;
                            }
                            case 8: {
                                // Type 8 lets TileType choose the target screen from the entity's
                                // tileType.
                                intent = TileType.INSTANCE.getTileActivity(splashActivity, notificationEntity.tileType);
                                break;
                            }
                            case 10: {
                                final Intent intent7 = new Intent(splashActivity, TimeTableVideoActivity.class);
                                intent7.putExtra("is_notification", true);
                                intent2 = intent7;
                                intent = intent2;
                                break;
                            }
                            case 15: {
                                final Intent intent8 = new Intent(splashActivity, AdminUserChatActivity.class);
                                intent8.putExtra("is_notification", true);
                                intent2 = intent8;
                                intent = intent2;
                                break;
                            }
                            case 12: {
                                final Intent intent9 = new Intent(splashActivity, PDFNotesDynamicActivity.class);
                                intent9.putExtra("is_notification", true);
                                intent2 = intent9;
                                intent = intent2;
                                break;
                            }
                            default: {
                                // The fallback intent carries no extras, so the main screen gets
                                // no is_notification flag.
                                intent = new Intent(splashActivity, MainActivity.class);
                                break;
                            }
                        }
                        splashActivity.startActivity(intent);
                    } else {
                        Logger2.b("run: c");
                        Logger2.b("run: d");
                        // Saved categories are opened directly. When none are saved, they are
                        // requested through the view model with the activity passed in.
                        if (splashActivity.appCategoryViewModel.getSavedAppCategoryModel().isEmpty()) {
                            splashActivity.appCategoryViewModel.getAppCategories(splashActivity);
                        } else {
                            splashActivity.openCategories(splashActivity.appCategoryViewModel.getSavedAppCategoryModel());
                        }
                        Logger2.b("run: f");
                    }
                    // With both session keys present, the previous session length is end minus
                    // start in milliseconds, converted to whole seconds: 125400 ms gives 125. The
                    // start key is then overwritten with the current time. Both values are stored
                    // as millisecond strings, so a non-numeric one makes parseLong throw.
                    if (splashActivity.appPreferences.getString("USER_END_SESSION", null) != null
                            && splashActivity.appPreferences.getString("USER_START_SESSION", null) != null) {
                        Logger2.b("run: h");
                        final long sessionLength = Long.parseLong(splashActivity.appPreferences.getString("USER_END_SESSION", "0")) - Long.parseLong(splashActivity.appPreferences.getString("USER_START_SESSION", "0"));
                        final long seconds = TimeUnit.MILLISECONDS.toSeconds(sessionLength);
                        splashActivity.appPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Logger2.b("run: Starting new session for existing user at %s", System.currentTimeMillis());
                    } else {
                        // Without both recorded times, only a new start time is stored.
                        Logger2.b("run: i");
                        splashActivity.appPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        Logger2.b("run: No End Session. Starting new session at %s", System.currentTimeMillis());
                    }
                } else {
                    Logger2.b("run: j");
                    // This branch only records the start time and opens OpeningActivity; no
                    // notification extras are read.
                    splashActivity.appPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                    Logger2.b("run: New User Session Starting at %s", System.currentTimeMillis());
                    Logger2.b("run: n");
                    openingIntent = new Intent(splashActivity, OpeningActivity.class);
                    Logger2.b("run: r");
                    splashActivity.startActivity(openingIntent);
                }
                // Reached after every branch above, so the splash screen leaves the back stack
                // whichever screen was opened.
                splashActivity.finish();
                return;
            case 1:
                SplashActivity emulatorActivity = this.splashActivity;
                // Case 1 shows a message and exits through exitApp with the application context;
                // the default case does the same with the activity itself.
                Toast.makeText(emulatorActivity, "Application Will Not Work On Emulator", Toast.LENGTH_SHORT).show();
                emulatorActivity.exitApp(emulatorActivity.appContext);
                return;
            default:
                SplashActivity rootedActivity = this.splashActivity;
                Toast.makeText(rootedActivity, "Application Will Not Work On Rooted Device", Toast.LENGTH_SHORT).show();
                rootedActivity.exitApp(rootedActivity);
                return;
        }
    }
}
