package app.ui.adapter;

import functions.Function0;
import lambdas.Lambda;

public final class DefaultHelperFactory extends Lambda implements Function0 {
    public static final DefaultHelperFactory INSTANCE = new DefaultHelperFactory();

    public DefaultHelperFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback();
    }
}
