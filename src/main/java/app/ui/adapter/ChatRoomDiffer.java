package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.Objects;

/** Tells chat rooms apart by room id, and compares their shown name, image and time. */
public final class ChatRoomDiffer extends DiffUtil.ItemCallback<FolderCourseChatRoomModel> {
    @Override
    public final boolean areItemsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
        return Objects.equals(oldItem.getRoom_id(), newItem.getRoom_id());
    }

    @Override
    public final boolean areContentsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
        return Objects.equals(oldItem.getRoom_id(), newItem.getRoom_id())
                && Objects.equals(oldItem.getRoom_name(), newItem.getRoom_name())
                && Objects.equals(oldItem.getRoom_image(), newItem.getRoom_image())
                && Objects.equals(oldItem.getCreated_at(), newItem.getCreated_at());
    }
}
