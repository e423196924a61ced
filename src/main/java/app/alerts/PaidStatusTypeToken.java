/*
 * Gson TypeToken for Map<String, String>, the shape of map PaidStatusStore stores.
 */
package app.alerts;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PaidStatusTypeToken extends TypeToken<Map<String, String>> {
}
