/*
 * Keeps cart entries as a JSON list of DialogPaymentModel under CART_ITEMS in the app preferences,
 * and reads course pricing plans from a JSON map under PRICING_PLAN_MAP_FOR_CART. Every operation
 * reloads the list via getCartItems, changes that copy and writes it back with
 * ViewInflater.saveList, so no cart state is held between calls. addToCart saves an item once,
 * with plan prices laid over it, and opens NewCartActivity either way.
 */
package app.alerts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import views.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Cart of payment items kept as JSON in the app preferences.
 */
public final class CartManager {

    public final Context context;
    public final SharedPreferences prefs;
    public final String cartItemsKey = "CART_ITEMS";
    public final String pricingPlanMapKey = "PRICING_PLAN_MAP_FOR_CART";

    public CartManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.prefs = AppUtils.getPrefs(context);
    }

    public final void addToCart(DialogPaymentModel model) {
        // Entries are identified by the pair (item id, item type); title and prices play no part.
        List<DialogPaymentModel> items = getCartItems();
        DialogPaymentModel existing = null;
        for (DialogPaymentModel item : items) {
            if (Intrinsics.areEqual(item.getItemId(), model.getItemId())
                    && item.getItemType() == model.getItemType()) {
                existing = item;
                break;
            }
        }
        if (existing != null) {
            Toast.makeText(context, model.getTitle() + " already is in cart", Toast.LENGTH_SHORT).show();
        } else {
            // Prices of the selected pricing plan replace the item's own prices
            String key = model.getItemId() + '|'
                    + (model.getItemType() == PurchaseType.FolderCourse ? "1" : "0");
            // A null, empty or "-1" plan id means no plan, and then the stored map is not read at
            // all.
            boolean hasPricingPlan = !AppUtils.isNullOrEmpty(model.getPricingPlanId())
                    && !Intrinsics.areEqual(model.getPricingPlanId(), "-1");
            Map<String, CoursePricingPlansModel> plans = hasPricingPlan ? getPricingPlanMap() : null;
            // Plan keys pair the item id with a folder flag: item "42" of type FolderCourse looks
            // up "42|1", and any other type looks up "42|0". When there is no match, the item
            // keeps its own prices.
            CoursePricingPlansModel plan = plans != null ? plans.get(key) : null;
            if (plan != null) {
                model.setMrp(plan.getMrp());
                model.setPrice(plan.getPrice());
                model.setPriceWithoutGst(plan.getPrice_without_gst());
            }
            items.add(model);
            ViewInflater.saveList(items, prefs.edit(), cartItemsKey);
            Toast.makeText(context, "Added to Cart", Toast.LENGTH_SHORT).show();
        }
        // Reached from both branches, so a duplicate add also ends on the cart screen.
        Intent cartIntent = new Intent(context, NewCartActivity.class);
        context.startActivity(cartIntent);
    }

    public final void clearCart() {
        // Clearing loads and empties the list, so an empty list is saved under the same key.
        List<DialogPaymentModel> list = getCartItems();
        list.clear();
        ViewInflater.saveList(list, prefs.edit(), cartItemsKey);
    }

    public final List<DialogPaymentModel> getCartItems() {
        Type type = new CartItemsTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        String json = prefs.getString(cartItemsKey, null);
        List<DialogPaymentModel> list = (List<DialogPaymentModel>) new Gson().fromJson(json, type);
        // Gson gives null when nothing is stored, which yields a new empty ArrayList. A parsed
        // list is copied into a mutable list so callers can add to it.
        return list != null ? CollectionsKt.toMutableList(list) : new ArrayList<DialogPaymentModel>();
    }

    public final Map<String, CoursePricingPlansModel> getPricingPlanMap() {
        Type type = new PricingPlanMapTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        String json = prefs.getString(pricingPlanMapKey, null);
        Map<String, CoursePricingPlansModel> map = (Map<String, CoursePricingPlansModel>) new Gson().fromJson(json, type);
        return map == null ? new LinkedHashMap<String, CoursePricingPlansModel>() : map;
    }
}
