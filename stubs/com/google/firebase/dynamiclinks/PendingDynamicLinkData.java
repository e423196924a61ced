// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData: the dynamic link an app was opened with.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class PendingDynamicLinkData {

    public final DynamicLinkData a;

    public PendingDynamicLinkData(DynamicLinkData data) {
        this.a = data;
    }

    public Uri getLink() {
        return a == null || a.b == null ? null : Uri.parse(a.b);
    }

    public long getClickTimestamp() {
        return a == null ? 0L : a.clickTimestamp;
    }
}
