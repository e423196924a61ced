package app.ui;

import app.functions.Mapper;
import j$.util.function.Function;

public final class KotlinFunctionAdapter implements Function {
    public final Mapper function;

    public KotlinFunctionAdapter(Mapper function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (String) function.invoke(p0);
    }
}
