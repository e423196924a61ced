/*
 * Picks a drawable by appending a suffix to a base name according to testUiType. testUiType starts
 * as DEFAULT and callers can reassign it.
 */
package app.alerts;

import android.content.Context;

import com.tornevo.core.model.TestUiTypes;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the resource id of the current test UI variant.
 */
public final class TestUiResolver {
    public TestUiTypes testUiType = TestUiTypes.DEFAULT;

    public final int getTestUiResId(String baseName, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // CTET, KVS and GATE map to _ui1, _ui2 and _ui3, so "bg" with KVS resolves "bg_ui2". Any
        // other type uses the base name as is.
        switch (this.testUiType) {
            case CTET:
                return AppUtils.getDrawableId(context, baseName + "_ui1");
            case KVS:
                return AppUtils.getDrawableId(context, baseName + "_ui2");
            case GATE:
                return AppUtils.getDrawableId(context, baseName + "_ui3");
            default:
                return AppUtils.getDrawableId(context, baseName);
        }
    }
}
