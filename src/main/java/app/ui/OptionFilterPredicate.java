/*
 * A Guava predicate whose behaviour is chosen by kind: 0 treats the target as a Kotlin
 * one-argument function and returns its Boolean result for the element, while any other kind
 * matches TestOptionModel elements with the target option's number.
 */
package app.ui;

import com.tornevo.core.model.TestOptionModel;
import com.google.common.base.Predicate;

public final class OptionFilterPredicate implements Predicate<Object> {
    public final int kind;
    public final Object target;

    public OptionFilterPredicate(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 mapper = (kotlin.jvm.functions.Function1) this.target;
                int constant = FilterConstants.staticValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                // The returned Boolean is unboxed, so a null result throws.
                return (Boolean) mapper.invoke(obj);
            }
            default: {
                TestOptionModel option = (TestOptionModel) this.target;
                TestOptionModel model = (TestOptionModel) obj;
                int constant = OptionUtils.staticValue;
                return model.getOptionNumber() == option.getOptionNumber();
            }
        }
    }
}
