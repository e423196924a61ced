package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.razorpay.Checkout;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.callbacks.BaseView;
import app.network.ApiClient;
import app.network.AppApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Common parts of the app's view models: the API, the signed-in user, the app's preferences and a call helper. */
public abstract class BaseViewModel extends AndroidViewModel {
    public final Gson gson = new Gson();

    public BaseViewModel(Application application) {
        super(application);
    }

    /** Answer of one API call: what to do with the body, and with a failure. */
    public interface Result<T> {
        void onData(T body);

        default void onError(String message) {
        }
    }

    public AppApi getApi() {
        return ApiClient.getInstance().getApi();
    }

    /** The app's own preferences file (AppUtils.getPrefs). */
    public SharedPreferences getPrefs() {
        return getApplication().getSharedPreferences("exampur", 0);
    }

    /** The signed-in user's preferences (UserSession's keys: userid, token, name, emailid, phone). */
    public SharedPreferences getUserPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(getApplication());
    }

    public String getUserId() {
        return getUserPrefs().getString("userid", "-2");
    }

    public int getUserIdInt() {
        try {
            return Integer.parseInt(getUserId());
        } catch (NumberFormatException e) {
            return -2;
        }
    }

    public <T> void call(Call<T> call, Result<? super T> result) {
        call(call, null, result);
    }

    /** Runs the call; a failed or empty answer goes to result.onError and, when a view is given, hides its progress. */
    public <T> void call(Call<T> call, BaseView view, Result<? super T> result) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (view != null) {
                    view.hideProgress();
                }
                if (response.isSuccessful() && response.body() != null) {
                    result.onData(response.body());
                } else {
                    String message = "Error " + response.code();
                    result.onError(message);
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                }
                result.onError(t.getMessage() == null ? "Network error" : t.getMessage());
            }
        });
    }

    /** Fetches a list answer ("data" array of cls): a non-empty list goes to onList, an empty or failed one to onEmpty. */
    public <T, D> void fetchList(Call<T> call, BaseView view, Class<D> cls, Consumer<List<D>> onList, Runnable onEmpty) {
        call(call, view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                List<D> list = dataList(body, cls);
                if (list.isEmpty()) {
                    if (onEmpty != null) {
                        onEmpty.run();
                    }
                } else {
                    onList.accept(list);
                }
            }

            @Override
            public void onError(String message) {
                if (onEmpty != null) {
                    onEmpty.run();
                }
            }
        });
    }

    /** Posts and shows the server's message on the view. */
    public <T> void post(Call<T> call, BaseView view) {
        call(call, view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                if (view != null) {
                    view.showToast(message(body));
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.showToast(message);
                }
            }
        });
    }

    public <T> List<T> readList(String key, Type type) {
        String json = getPrefs().getString(key, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<T> list = gson.fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    public void writeList(String key, List<?> list) {
        getPrefs().edit().putString(key, gson.toJson(list)).apply();
    }

    public <T> T readObject(String key, Class<T> cls) {
        String json = getPrefs().getString(key, null);
        return json == null || json.isEmpty() ? null : gson.fromJson(json, cls);
    }

    public void writeObject(String key, Object value) {
        getPrefs().edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    /** The answer as JSON, read by the member names the server sends (status, message, data). */
    public JsonObject tree(Object body) {
        if (body == null) {
            return new JsonObject();
        }
        JsonElement element = body instanceof JsonElement ? (JsonElement) body : gson.toJsonTree(body);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    public <T> List<T> dataList(Object body, Class<T> cls) {
        return listOf(tree(body).get("data"), cls);
    }

    public <T> List<T> listOf(JsonElement element, Class<T> cls) {
        if (element == null || !element.isJsonArray()) {
            return new ArrayList<>();
        }
        List<T> list = gson.fromJson(element, listType(cls));
        return list == null ? new ArrayList<>() : list;
    }

    public <T> T dataObject(Object body, Class<T> cls) {
        JsonElement element = tree(body).get("data");
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            if (element.getAsJsonArray().size() == 0) {
                return null;
            }
            element = element.getAsJsonArray().get(0);
        }
        return gson.fromJson(element, cls);
    }

    public <T> T convert(Object body, Class<T> cls) {
        return body == null ? null : gson.fromJson(gson.toJsonTree(body), cls);
    }

    public int status(Object body) {
        JsonElement element = tree(body).get("status");
        try {
            return element == null || element.isJsonNull() ? 200 : element.getAsInt();
        } catch (RuntimeException e) {
            return 200;
        }
    }

    public boolean ok(Object body) {
        return status(body) == 200;
    }

    public String message(Object body) {
        JsonElement element = tree(body).get("message");
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /** A request model made from field names and values, as the server reads them. */
    public <T> T build(Class<T> cls, Object... keyValues) {
        return gson.fromJson(json(keyValues), cls);
    }

    public JsonObject json(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            String key = String.valueOf(keyValues[i]);
            if (value == null) {
                continue;
            }
            if (value instanceof Number) {
                object.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                object.addProperty(key, (Boolean) value);
            } else if (value instanceof String) {
                object.addProperty(key, (String) value);
            } else {
                object.add(key, gson.toJsonTree(value));
            }
        }
        return object;
    }

    public static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static <T> Type listType(Class<T> cls) {
        return TypeToken.getParameterized(List.class, cls).getType();
    }

    public static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /** The help and social links that get/sociallinkurl gives, kept after the first answer. */
    public List<com.tornevo.core.model.SocialLinksModel> getSocialLinks() {
        List<com.tornevo.core.model.SocialLinksModel> links = readList("SOCIAL_LINKS", listType(com.tornevo.core.model.SocialLinksModel.class));
        if (links.isEmpty()) {
            call(getApi().getSocialLinkUrl(), new Result<Object>() {
                @Override
                public void onData(Object body) {
                    writeList("SOCIAL_LINKS", dataList(body, com.tornevo.core.model.SocialLinksModel.class));
                }
            });
        }
        return links;
    }
    /** An amount in rupees ("499", "499.50", an instalment's "EMI - 499") in paise, as the payment gateway takes it. */
    public static long toPaise(String price) {
        try {
            return Math.round(Double.parseDouble(price == null || price.trim().isEmpty() ? "0" : price.replace("EMI - ", "").trim()) * 100);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Creates the order on the server (post/createorderv2), then opens the payment gateway's checkout for it on the
     * activity, which hears how the payment ended (PaymentResultListener). A failed order shows its message on the view.
     */
    public void createOrderAndPay(BaseView view, Activity activity, int itemId, int itemType, String title, String price,
                                  String couponCode, int isStudyMaterialSelected, int isBookSelected, int isExtended) {
        createOrderAndPay(view, activity, itemId, itemType, title, price, couponCode, isStudyMaterialSelected, isBookSelected, isExtended, null);
    }

    /** The same, with the add-ons picked with the item (upsell item id to price) and the chosen pricing plan. */
    public void createOrderAndPay(BaseView view, Activity activity, int itemId, int itemType, String title, String price,
                                  String couponCode, int isStudyMaterialSelected, int isBookSelected, int isExtended,
                                  java.util.Map<String, String> upSellItems) {
        if (view != null) {
            view.showProgress();
        }
        String coupon = couponCode == null ? "" : couponCode;
        String pricingPlanId = getPrefs().getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        // the instalments chosen on the instalments screen, if any ("2,3")
        String installments = app.util.AppUtils.getSelectedInstallments();
        // the referral credits ticked on the payment sheet
        String referCredits = app.util.AppUtils.getReferralCredits();
        java.util.Map<String, String> upSells = upSellItems == null ? new java.util.HashMap<>() : upSellItems;
        call(upSells.isEmpty() && installments.isEmpty()
                        ? getApi().createOrder(getUserId(), itemId, itemType, coupon, referCredits, String.valueOf(isStudyMaterialSelected),
                                String.valueOf(isBookSelected), String.valueOf(isExtended), pricingPlanId)
                        : getApi().createOrderWithUpsell(getUserId(), itemId, itemType, coupon, referCredits, String.valueOf(isStudyMaterialSelected),
                                String.valueOf(isBookSelected), android.text.TextUtils.join(",", upSells.keySet()),
                                android.text.TextUtils.join(",", upSells.values()), installments, pricingPlanId, "INR", ""), view,
                new Result<com.tornevo.core.model.RazorPayOrderModel>() {
                    @Override
                    public void onData(com.tornevo.core.model.RazorPayOrderModel body) {
                        if (body.status != 200 || body.data == null) {
                            onError(body.message == null || body.message.isEmpty() ? "Could not create the order" : body.message);
                            return;
                        }
                        String orderId = str(body.data.has("order_id") ? body.data.get("order_id").getAsString() : "");
                        // the gateway takes the amount the server's order comes to
                        String amount = body.data.has("amount") ? body.data.get("amount").getAsString() : price;
                        openCheckout(activity, orderId, String.valueOf(itemId), itemType, title, amount, isStudyMaterialSelected, isBookSelected);
                    }

                    @Override
                    public void onError(String message) {
                        if (view != null) {
                            view.showToast(message);
                        }
                    }
                });
    }

    /**
     * Opens the payment gateway's checkout on the activity for the server's order and keeps what is paid for
     * (CURRENT_PAYMENT), so that the purchase can be recorded when the gateway reports the payment done.
     */
    public void openCheckout(Activity activity, String orderId, String itemId, int itemType, String title, String price,
                             int isStudyMaterialSelected, int isBookSelected) {
        writeObject("CURRENT_PAYMENT", json("item_id", itemId, "item_type", itemType, "amount", str(price), "order_id", orderId,
                "is_studymaterial_selected", String.valueOf(isStudyMaterialSelected), "is_book_selected", String.valueOf(isBookSelected)));
        try {
            JSONObject notes = new JSONObject();
            notes.put("user_id", getUserId());
            notes.put("item_id", itemId);
            notes.put("item_type", itemType);
            notes.put("order_id", orderId);
            JSONObject options = new JSONObject();
            options.put("name", getApplication().getApplicationInfo().loadLabel(getApplication().getPackageManager()).toString());
            options.put("description", "Buying : " + str(title));
            options.put("currency", "INR");
            options.put("amount", toPaise(price));
            options.put("order_id", orderId);
            options.put("prefill.email", getUserPrefs().getString("emailid", ""));
            options.put("prefill.contact", getUserPrefs().getString("phone", ""));
            options.put("notes", notes);
            new Checkout().open(activity, options);
        } catch (JSONException e) {
            if (activity instanceof com.razorpay.PaymentResultListener) {
                ((com.razorpay.PaymentResultListener) activity).onPaymentError(Checkout.INVALID_OPTIONS, e.getMessage());
            }
        }
    }

    /** Records the purchase of the payment kept by openCheckout, which the gateway reported paid (post/purchaseapiv5); the view shows the server's answer. */
    public void recordPurchase(BaseView view, String paymentId) {
        JsonObject payment = readObject("CURRENT_PAYMENT", JsonObject.class);
        if (payment == null) {
            return;
        }
        if (view != null) {
            view.showProgress();
        }
        call(getApi().submitPurchase(getUserIdInt(), str(payment.get("item_id").getAsString()), paymentId, payment.get("item_type").getAsInt(),
                payment.get("amount").getAsString(), payment.get("is_studymaterial_selected").getAsString(), payment.get("is_book_selected").getAsString(),
                getPrefs().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                if (ok(body)) {
                    writeObject("CURRENT_PAYMENT", null);
                }
                if (view != null) {
                    view.showToast(message(body));
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.showToast(message);
                }
            }
        });
    }
}
