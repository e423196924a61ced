/*
 * Tells DiffUtil how to compare navigation drawer entries. Two entries count as the same item when
 * their type values are equal, and as unchanged when the models themselves are equal by equals.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NavDrawerModel;

import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        NavDrawerModel oldNav = (NavDrawerModel) oldItem;
        NavDrawerModel newNav = (NavDrawerModel) newItem;
        return Intrinsics.areEqual(oldNav, newNav);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        NavDrawerModel oldNav = (NavDrawerModel) oldItem;
        NavDrawerModel newNav = (NavDrawerModel) newItem;
        // areEqual is null-safe, so two null types count as the same item.
        return Intrinsics.areEqual(oldNav.getType(), newNav.getType());
    }
}
