// Stands in for Play Billing's internal argument checks (zzm).
package com.google.android.gms.internal.play_billing;

public final class zzm {
    private zzm() {}

    public static Object zzc(Object value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }
}
