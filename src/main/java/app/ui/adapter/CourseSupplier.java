package app.ui.adapter;

import functions.ValueFactory;
import lambdas.BaseLambda;

public final class CourseSupplier extends BaseLambda implements ValueFactory {
    public static final CourseSupplier INSTANCE;

    public CourseSupplier() {
        super(0);
    }

    static {
        CourseSupplier courseSupplier = new CourseSupplier();
        INSTANCE = courseSupplier;
    }

    @Override
    public final Object invoke() {
        return new CourseDiffer();
    }
}
