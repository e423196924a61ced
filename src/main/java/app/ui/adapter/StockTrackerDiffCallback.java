/*
 * Lets DiffUtil match stock tracker rows: two models are the same item when their ids are equal,
 * and have the same content when equals says so. Intrinsics.areEqual treats two nulls as equal and
 * one null as unequal.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.StockTrackerDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class StockTrackerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((StockTrackerDataModel) obj, (StockTrackerDataModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
return Intrinsics.areEqual(((StockTrackerDataModel) obj).getId(), ((StockTrackerDataModel) obj2).getId());
    }
}
