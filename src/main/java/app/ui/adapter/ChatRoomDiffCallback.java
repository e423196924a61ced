/*
 * Tells RecyclerView's DiffUtil how to compare FolderCourseChatRoomModel rows: rows with equal
 * room ids are the same item, and full model equality decides whether that row is rebound.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.FolderCourseChatRoomModel;

public final class ChatRoomDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return kotlin.jvm.internal.Intrinsics.areEqual((FolderCourseChatRoomModel) obj, (FolderCourseChatRoomModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Two null room ids count as the same item, because areEqual treats two nulls as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(((FolderCourseChatRoomModel) obj).getRoom_id(), ((FolderCourseChatRoomModel) obj2).getRoom_id());
    }
}
