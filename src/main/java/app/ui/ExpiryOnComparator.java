/*
 * Orders MarketingNotification objects by ascending expiry value; any other element type fails
 * with a ClassCastException.
 */
package app.ui;

import com.tornevo.core.model.MarketingNotification;

import java.util.Comparator;

public final class ExpiryOnComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.compare(((MarketingNotification) first).getExpiryOn(), ((MarketingNotification) second).getExpiryOn());
    }
}
