/*
 * Gson TypeToken for Map<String, CoursePricingPlansModel>, parsed by
 * CartManager.getPricingPlanMap.
 */
package app.alerts;

import com.tornevo.core.model.CoursePricingPlansModel;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PricingPlanMapTypeToken extends TypeToken<Map<String, CoursePricingPlansModel>> {
}
