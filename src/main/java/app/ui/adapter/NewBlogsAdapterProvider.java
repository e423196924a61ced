/*
 * Kotlin zero-argument function object whose shared INSTANCE creates a new BlogDiffCallback on
 * each invoke; it serves as the lazy initializer for NewBlogsAdapter's diff callback.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewBlogsAdapterProvider extends Lambda implements Function0 {
    public static final NewBlogsAdapterProvider INSTANCE = new NewBlogsAdapterProvider();

    public NewBlogsAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BlogDiffCallback();
    }
}
