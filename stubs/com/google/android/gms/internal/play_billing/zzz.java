// Stands in for Play Billing's internal collection helper (zzz): the first element of a list, or the fallback when it is empty.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzz {
    private zzz() {}

    public static <T> T zza(Iterable<? extends T> items, T fallback) {
        Iterator<? extends T> it = items.iterator();
        return it.hasNext() ? it.next() : fallback;
    }
}
