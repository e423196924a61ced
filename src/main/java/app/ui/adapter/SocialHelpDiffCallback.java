/*
 * DiffUtil callback that treats two SocialHelpModel items as the same entry when getIcon() values
 * match with ==, and as unchanged when the models are equal.
 */
package app.ui.adapter;

import com.tornevo.core.model.SocialHelpModel;

import kotlin.jvm.internal.Intrinsics;

public final class SocialHelpDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        SocialHelpModel socialHelpModel = (SocialHelpModel) oldItem;
        SocialHelpModel socialHelpModel2 = (SocialHelpModel) newItem;
        return socialHelpModel.getIcon() == socialHelpModel2.getIcon();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Intrinsics.areEqual is a null-safe equals, so the result depends on SocialHelpModel's
        // own equals.
        return Intrinsics.areEqual((SocialHelpModel) oldItem, (SocialHelpModel) newItem);
    }
}
