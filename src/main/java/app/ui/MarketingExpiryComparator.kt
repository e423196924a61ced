/*
 * Sorts marketing notifications by expiry ascending, nulls first; elements of other types throw
 * ClassCastException.
 */
package app.ui

import com.tornevo.core.model.MarketingNotification

internal class MarketingExpiryComparator<T> : kotlin.Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as MarketingNotification).expiryOn,
            (b as MarketingNotification).expiryOn
        )
    }
}
