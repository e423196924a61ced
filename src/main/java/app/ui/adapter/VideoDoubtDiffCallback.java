/*
 * Lets DiffUtil match video doubt rows: two entries are the same item when their photo values are
 * equal, and have the same content when equals says so. Two entries that share a photo value are
 * treated as one item.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDoubtDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((VideoDoubtUserDataModel) obj, (VideoDoubtUserDataModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual(((VideoDoubtUserDataModel) obj).getPhoto(), ((VideoDoubtUserDataModel) obj2).getPhoto());
    }
}
