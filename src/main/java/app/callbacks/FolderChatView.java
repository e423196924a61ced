/*
 * Extends BaseView with callbacks for folder course chat lists, a single chat message, a chat room
 * and a loading flag.
 */
package app.callbacks;

import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface FolderChatView extends BaseView {

    void showFolderMessages(List<? extends FolderCourseChatModel> folderCourseChatModels);

    void showChatRoom(FolderCourseChatRoomModel chatRoom);

    /**
     * Has the same signature as showFolderMessages.
     */
    void showFolderChats(List<? extends FolderCourseChatModel> folderCourseChatModels);

    void setChatLoading(boolean isShow);

    void showChatMessage(FolderCourseChatModel folderCourseChatModel);
}
