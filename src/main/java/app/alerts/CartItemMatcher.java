/*
 * Kotlin Function1 predicate that yields Boolean true when a DialogPaymentModel has the same item
 * type (compared with ==) and an equal item id (null-safe Intrinsics.areEqual) as the model
 * captured at construction.
 */
package app.alerts;

import com.tornevo.core.model.DialogPaymentModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Matches an item with the same type and id as the given model. */
public final class CartItemMatcher extends Lambda implements Function1 {
    public final DialogPaymentModel model;

    public CartItemMatcher(DialogPaymentModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        DialogPaymentModel it = (DialogPaymentModel) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getItemType() == this.model.getItemType()
                && Intrinsics.areEqual(it.getItemId(), this.model.getItemId());
    }
}
