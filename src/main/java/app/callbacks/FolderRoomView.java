/*
 * Extends BaseView with one callback that takes a list of FolderCourseChatRoomModel subtypes.
 */
package app.callbacks;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface FolderRoomView extends BaseView {
    void showChatRooms(List<? extends FolderCourseChatRoomModel> chatRooms);
}
