/*
 * Wraps a Kotlin Function1 as a java.util.function.Function, forwarding apply to invoke and
 * casting the result to String.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.function.Function;

public final class KotlinFunctionAdapter implements Function {
    public final Function1 function;

    public KotlinFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (String) function.invoke(p0);
    }
}
