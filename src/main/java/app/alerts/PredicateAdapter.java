package app.alerts;

import j$.util.function.Predicate;

import wb.Mapper;

/** Adapts a one-argument function returning a Boolean to a Predicate. */
public final class PredicateAdapter implements Predicate {
    public final Mapper function;

    public PredicateAdapter(Mapper function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object arg) {
        return (boolean) this.function.invoke(arg);
    }
}
