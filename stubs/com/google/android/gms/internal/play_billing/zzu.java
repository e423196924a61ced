// Stands in for Play Billing's internal immutable list (zzu): zzj copies a collection, zzk is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzu {
    private zzu() {}

    public static <E> List<E> zzj(Collection<? extends E> items) {
        return Collections.unmodifiableList(new ArrayList<E>(items));
    }

    public static <E> List<E> zzk() {
        return Collections.emptyList();
    }
}
