/*
 * Kotlin no-argument function kept as one shared instance; each invoke builds a new CourseDiffer,
 * and CourseAdapter6 wraps INSTANCE in LazyKt.lazy.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CourseSupplier extends Lambda implements Function0 {
    public static final CourseSupplier INSTANCE;

    public CourseSupplier() {
        super(0);
    }

    static {
        CourseSupplier courseSupplier = new CourseSupplier();
        INSTANCE = courseSupplier;
    }

    @Override
    public final Object invoke() {
        return new CourseDiffer();
    }
}
