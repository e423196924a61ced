/*
 * A Kotlin zero-argument function whose invoke builds a new TileDiffCallback. TileAdapter passes
 * INSTANCE to LazyKt.lazy to create its diff callback.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TileDiffCallbackInitializer extends Lambda implements Function0 {
    public static final TileDiffCallbackInitializer INSTANCE = new TileDiffCallbackInitializer();

    public TileDiffCallbackInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TileDiffCallback();
    }
}
