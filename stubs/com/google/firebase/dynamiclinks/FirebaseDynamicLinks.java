// Stand-in for Firebase Dynamic Links (FirebaseDynamicLinks): the link service is not reachable, so a link is read from the opening intent itself (its "link" parameter is the deep link).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** The dynamic link the intent opened, or null when it opened none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String deepLink = null;
        if (data != null && data.isHierarchical()) deepLink = data.getQueryParameter("link");
        if (deepLink == null) return Tasks.forResult(null);
        return Tasks.forResult(new PendingDynamicLinkData(new DynamicLinkData(data.toString(), deepLink, System.currentTimeMillis())));
    }
}
