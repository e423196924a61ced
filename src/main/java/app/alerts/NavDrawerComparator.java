/*
 * Comparator that orders NavDrawerModel objects ascending by getPosition() via Intrinsics.compare;
 * any other argument type fails the cast with ClassCastException.
 */
package app.alerts;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/** Orders nav drawer items by their position. */
public final class NavDrawerComparator<T> implements Comparator {
    public NavDrawerComparator() {
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        return Intrinsics.compare(((NavDrawerModel) lhs).getPosition(), ((NavDrawerModel) rhs).getPosition());
    }
}
