/*
 * Zero-argument function that returns a new SubjectDiffCallback on each call; SubjectAdapter
 * passes the shared INSTANCE to its lazy holder.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectHelperFactory extends Lambda implements Function0 {
    public static final SubjectHelperFactory INSTANCE = new SubjectHelperFactory();

    public SubjectHelperFactory() {
        super(0);
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        return new SubjectDiffCallback();
    }
}
