package app.alerts;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** Adapts a one-argument function returning a Boolean to a Predicate. */
public final class PredicateAdapter implements Predicate {
    public final Function1 function;

    public PredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object arg) {
        // The function must return a Boolean. A null result throws NullPointerException, and any
        // other type throws ClassCastException.
        return (boolean) this.function.invoke(arg);
    }
}
