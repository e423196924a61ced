/*
 * Singleton no-argument function that builds a new InstantDoubtsDiffCallback each time it is
 * invoked; it serves as the initializer of a Kotlin lazy.
 */
package app.ui.adapter;

public final class InstantDoubtsAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final InstantDoubtsAdapterFactory INSTANCE = new InstantDoubtsAdapterFactory();

    public InstantDoubtsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InstantDoubtsDiffCallback();
    }
}
