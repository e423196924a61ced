/*
 * Lets DiffUtil compare rows of submitted test sections: two rows are the same item when their
 * section names match, and unchanged when the models are equal.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestSubmitDetailsModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestSubmitDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TestSubmitDetailsModel oldModel = (TestSubmitDetailsModel) oldItem;
        TestSubmitDetailsModel newModel = (TestSubmitDetailsModel) newItem;
        // areEqual handles null, so two rows with null section names count as the same item.
        return Intrinsics.areEqual((Object) oldModel.getSectionName(), (Object) newModel.getSectionName());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Relies on the model's equals; without an override this is identity, and every new
        // instance counts as changed.
        return Intrinsics.areEqual((Object) (TestSubmitDetailsModel) oldItem, (Object) (TestSubmitDetailsModel) newItem);
    }
}
