package app.alerts;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

import app.util.AppUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Local store of the paid status of items, kept per item type in the app preferences
 * under PAID_STATUS_{TYPE} as a JSON map from item id to status.
 */
public final class PaidStatusStore {
    public final Context context;
    public final Type mapType;

    public PaidStatusStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Type type = new PaidStatusTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        this.mapType = type;
    }

    /** Stores the status for the given item id under the given item type. */
    public final void savePaidStatus(String status, PaidItemType type, String id) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        // A missing entry reads as "{}", so the first save starts from an empty map. The key uses
        // the enum name, e.g. PAID_STATUS_Course.
        String json = AppUtils.getPrefs(this.context).getString("PAID_STATUS_" + type, "{}");
        Map<String, String> paidStatus = (Map<String, String>) new Gson().fromJson(json, this.mapType);
        Intrinsics.checkNotNullExpressionValue(paidStatus, "fromJson(...)");
        if (AppUtils.isMapEmpty(paidStatus)) {
            paidStatus = new ArrayMap<String, String>();
        }
        // A later status for the same id replaces the earlier one.
        paidStatus.put(id, status);
        SharedPreferences.Editor edit = AppUtils.getPrefs(this.context).edit();
        edit.putString("PAID_STATUS_" + type, new Gson().toJson(paidStatus));
        // apply() writes to disk asynchronously, but a read right after already sees the new
        // value.
        edit.apply();
    }

    /** Item categories whose paid status is stored. */
    public enum PaidItemType {
        /**
         * Constant names form the preference keys, so renaming one orphans the statuses stored
         * under it.
         */
        Course,
        TestSeries,
        QuizSeries;

        private static final EnumEntries<PaidItemType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static EnumEntries<PaidItemType> getEntries() {
            return entries;
        }
    }
}
