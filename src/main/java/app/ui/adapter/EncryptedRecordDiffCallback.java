package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import checks.Checks;
import com.tornevo.core.model.EncryptedRecordModel;

public final class EncryptedRecordDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel) oldItem;
        EncryptedRecordModel encryptedRecordModel2 = (EncryptedRecordModel) newItem;
        return Checks.areEqual(encryptedRecordModel.getQuality(), encryptedRecordModel2.getQuality());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel) oldItem;
        EncryptedRecordModel other = (EncryptedRecordModel) newItem;
        return Checks.areEqual(encryptedRecordModel, other);
    }
}
