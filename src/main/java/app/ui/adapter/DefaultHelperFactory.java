/*
 * Zero-argument Kotlin function whose invoke() builds a fresh CourseDiffCallback; the single
 * INSTANCE is what CourseAdapter4 hands to lazy.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultHelperFactory extends Lambda implements Function0 {
    public static final DefaultHelperFactory INSTANCE = new DefaultHelperFactory();

    public DefaultHelperFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback();
    }
}
