/*
 * Orders CourseInstallationModel items by ascending installment number through Intrinsics.compare,
 * which returns -1, 0 or 1. Any other element type throws ClassCastException.
 */
package app.listeners;

import com.tornevo.core.model.CourseInstallationModel;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class InstallmentNumberComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Intrinsics.compare(((CourseInstallationModel) obj).getInsNo(), ((CourseInstallationModel) obj2).getInsNo());
    }
}
