/*
 * Supplies a new SocialHelpDiffCallback on each invoke; the shared INSTANCE serves as
 * SocialHelpAdapter's lazy initializer.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HelperFactory extends Lambda implements Function0 {
    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SocialHelpDiffCallback();
    }
}
