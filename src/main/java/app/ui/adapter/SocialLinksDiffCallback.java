/*
 * DiffUtil callback for SocialLinksModel lists: two entries are the same item when their
 * getPosition() values match, and unchanged when the models are equal by equals(), compared
 * null-safely through Intrinsics.areEqual.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((SocialLinksModel) oldItem, (SocialLinksModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SocialLinksModel oldModel = (SocialLinksModel) oldItem;
        SocialLinksModel newModel = (SocialLinksModel) newItem;
        return oldModel.getPosition() == newModel.getPosition();
    }
}
