/*
 * Keeps FCM topic calls in step with slug lists stored as JSON in the app preferences.
 * subscribeStoredTopics reads the list under a caller-given key, passes each slug to
 * FirebaseMessaging.c().i and merges it into the running FIREBASE_SLUGS list.
 * unsubscribeStoredTopics reads a list under a key and passes each entry to
 * FirebaseMessaging.c().l. unsubscribeAllStoredTopics runs the latter over seven fixed keys and
 * then handles the two non-paid item topics. All state lives in the preferences instance fetched
 * in the constructor.
 */
package app.alerts;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.support.CoreUtils;
import app.util.AppUtils;
import views.ViewInflater;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subscribes to and unsubscribes from the FCM topics stored in the app preferences.
 */
public final class TopicSubscriber {

    public SharedPreferences prefs;

    public TopicSubscriber(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = AppUtils.getPrefs(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(...)");
        this.prefs = preferences;
    }

    /**
     * Logs, then passes the fixed non-paid course topic to FirebaseMessaging.c().i.
     */
    public final void subscribeNonPaidCourse() {
        Logger2.log("Subscribing to Non Paid Item COURSE");
        if (Intrinsics.areEqual("COURSE", "COURSE")) {
            FirebaseMessaging.c().i("com.edudrive.exampur-np-course-all");
        } else if (Intrinsics.areEqual("COURSE", "TEST_SERIES")) {
            FirebaseMessaging.c().i("com.edudrive.exampur-np-test-series-all");
        }
    }

    /**
     * [subscribeStoredTopics] reads a stored List<String> slug set (with TypeToken),
     * subscribes the app to each slug on FirebaseMessaging and records it under FIREBASE_SLUGS.
     */
    public final void subscribeStoredTopics(String key) {
        Type type = new SubscriptionSlugsTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        List<String> storedSlugs = (List<String>) new Gson().fromJson(prefs.getString(key, null), type);
        // The running FIREBASE_SLUGS list is parsed with the same token; a missing or empty list
        // becomes a new ArrayList.
        List<String> allSlugs = (List<String>) new Gson().fromJson(prefs.getString("FIREBASE_SLUGS", null), type);
        if (AppUtils.isListEmpty(allSlugs)) {
            allSlugs = new ArrayList<String>();
        }
        // A missing or empty list under key writes nothing, leaving FIREBASE_SLUGS as stored.
        if (!AppUtils.isListEmpty(storedSlugs)) {
            Logger2.log(CoreUtils.concat("Subscribing - ", key));
            Intrinsics.checkNotNull(storedSlugs);
            for (String str : storedSlugs) {
                FirebaseMessaging.c().i(str);
                Intrinsics.checkNotNull(allSlugs);
                // The contains check keeps FIREBASE_SLUGS free of repeats: stored ["a","b"] merged
                // into ["b"] gives ["b","a"].
                if (!allSlugs.contains(str)) {
                    allSlugs.add(str);
                }
                Logger2.log(str);
            }
            // Written once after the loop, and only when at least one slug was read.
            ViewInflater.saveList(allSlugs, prefs.edit(), "FIREBASE_SLUGS");
        }
    }

    /**
     * Only "COURSE" and "TEST_SERIES" have a topic; for any other value the method only logs.
     */
    public final void unsubscribeNonPaidItem(String itemType) {
        Logger2.log(CoreUtils.concat("Unsubscribing to Non Paid Item ", itemType));
        if (Intrinsics.areEqual(itemType, "COURSE")) {
            FirebaseMessaging.c().l("com.edudrive.exampur-np-course-all");
        } else if (Intrinsics.areEqual(itemType, "TEST_SERIES")) {
            FirebaseMessaging.c().l("com.edudrive.exampur-np-test-series-all");
        }
    }

    /** Unsubscribes from every stored FCM topic and from the non-paid item topics. */
    public final void unsubscribeAllStoredTopics() {
        // The stored lists are processed first and then both non-paid topics. FIREBASE_SLUGS is
        // not among the keys and stays as stored.
        unsubscribeStoredTopics("FIREBASE_ALL_COURSES");
        unsubscribeStoredTopics("FIREBASE_MY_COURSES");
        unsubscribeStoredTopics("FIREBASE_MY_COURSES_BY_CLASS");
        unsubscribeStoredTopics("FIREBASE_FREE_COURSES");
        unsubscribeStoredTopics("FIREBASE_ALL_TEST_SERIES");
        unsubscribeStoredTopics("FIREBASE_MY_TEST_SERIES");
        unsubscribeStoredTopics("FIREBASE_UNPAID_FOLDER_COURSES");
        unsubscribeNonPaidItem("COURSE");
        unsubscribeNonPaidItem("TEST_SERIES");
    }

    public final void unsubscribeStoredTopics(String key) {
        Type type = new TopicListTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        List<String> topics = (List<String>) new Gson().fromJson(prefs.getString(key, null), type);
        // A missing or empty list under key is skipped without logging.
        if (!AppUtils.isListEmpty(topics)) {
            Logger2.log(CoreUtils.concat("Unsubscribing - ", key));
            Intrinsics.checkNotNull(topics);
            for (String str : topics) {
                FirebaseMessaging.c().l(str);
                Logger2.log(str);
            }
            ViewInflater.saveList(topics, prefs.edit(), key);
        }
    }
}
