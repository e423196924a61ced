package app.alerts;

import com.tornevo.core.model.DialogPaymentModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type token for the stored cart item list. */
public final class CartItemsTypeToken extends TypeToken<List<? extends DialogPaymentModel>> {
}
