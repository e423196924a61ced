/*
 * Tells the list differ how to match up-sell items: items with equal ids are the same entry, and
 * equals decides whether that entry's row must be rebound.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseUpSellModel;

import java.util.Objects;

public final class UpSellDiffCallback extends DiffUtil.ItemCallback<CourseUpSellModel> {

    @Override
    public boolean areContentsTheSame(@NonNull CourseUpSellModel oldItem, @NonNull CourseUpSellModel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull CourseUpSellModel oldData, @NonNull CourseUpSellModel newData) {
        // Objects.equals treats two null ids as matching.
        return Objects.equals(oldData.getId(), newData.getId());
    }
}
