/*
 * Kotlin Function1 predicate over CourseExpiryNotificationModel. It is true only when the course
 * model's id and folder-wise flag both equal the captured values, compared with null-safe
 * Intrinsics.areEqual, so two nulls count as equal.
 */
package app.alerts;

import com.tornevo.core.model.CourseExpiryNotificationModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Matches an expiry notification by course id and folder-wise flag. */
public final class CourseExpiryMatcher extends Lambda implements Function1 {
    public final String courseId;
    public final String folderWiseCourse;

    public CourseExpiryMatcher(String courseId, String folderWiseCourse) {
        super(1);
        this.courseId = courseId;
        this.folderWiseCourse = folderWiseCourse;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any other argument type fails this cast with ClassCastException; a null passes the cast
        // but fails the check below.
        CourseExpiryNotificationModel it = (CourseExpiryNotificationModel) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getCourseModel().getId(), this.courseId)
                && Intrinsics.areEqual(
                        it.getCourseModel().getFolderWiseCourse(), this.folderWiseCourse);
    }
}
