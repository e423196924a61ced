/*
 * A zero-argument Kotlin function singleton; every call returns a new TestSubmitDiffCallback, and
 * it serves as the initializer for a lazy value.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TestSubmitDiffFactory extends Lambda implements Function0 {
    public static final TestSubmitDiffFactory INSTANCE = new TestSubmitDiffFactory();

    public TestSubmitDiffFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TestSubmitDiffCallback();
    }
}
