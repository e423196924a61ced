/*
 * Declares two list callbacks outside BaseView, one for LiveChatModel items and one for
 * LiveAdminPinnedModel items. Both accept lists of any subtype through wildcards.
 */
package app.callbacks;

import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;

import java.util.List;

public interface ChatView {

    void showChatMessages(List<? extends LiveChatModel> liveChatModels);

    void showPinnedMessages(List<? extends LiveAdminPinnedModel> liveAdminPinnedModels);

}
