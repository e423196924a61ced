// Stand-in for Firebase Dynamic Links' DynamicLinkData: what a dynamic link carried (its deep link and click time).
package com.google.firebase.dynamiclinks.internal;

public class DynamicLinkData {

    public final String a;

    /** The deep link. */
    public final String b;

    public final long clickTimestamp;

    public DynamicLinkData(String dynamicLink, String deepLink, long clickTimestamp) {
        this.a = dynamicLink;
        this.b = deepLink;
        this.clickTimestamp = clickTimestamp;
    }
}
