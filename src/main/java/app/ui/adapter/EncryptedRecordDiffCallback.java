/*
 * DiffUtil callback for lists of EncryptedRecordModel. Two entries count as the same item only
 * when they are equal as whole objects, and their contents count as unchanged when their quality
 * values are equal.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.EncryptedRecordModel;

public final class EncryptedRecordDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel) oldItem;
        EncryptedRecordModel encryptedRecordModel2 = (EncryptedRecordModel) newItem;
        // DiffUtil asks this only for pairs already judged the same item, so quality alone decides
        // whether a row is rebound.
        return Intrinsics.areEqual(encryptedRecordModel.getQuality(), encryptedRecordModel2.getQuality());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel) oldItem;
        EncryptedRecordModel other = (EncryptedRecordModel) newItem;
        return Intrinsics.areEqual(encryptedRecordModel, other);
    }
}
