package app.ui.adapter;

import functions.NoArgFunction;
import lambdas.ArityLambda;

public final class SubjectHelperFactory extends ArityLambda implements NoArgFunction {
    public static final SubjectHelperFactory INSTANCE = new SubjectHelperFactory();

    public SubjectHelperFactory() {
        super(0);
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        return new SubjectDiffCallback();
    }
}
