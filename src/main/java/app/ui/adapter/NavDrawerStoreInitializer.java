/*
 * Supplies a new NavDrawerDiffCallback on each invocation, serving as the zero-argument
 * initializer for the lazy in NavDrawerAdapter.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavDrawerStoreInitializer extends Lambda implements Function0 {
    public static final NavDrawerStoreInitializer INSTANCE = new NavDrawerStoreInitializer();

    public NavDrawerStoreInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NavDrawerDiffCallback();
    }
}
