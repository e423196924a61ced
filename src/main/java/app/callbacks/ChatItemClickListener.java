/*
 * A single-method callback that receives an Android View together with its AUUIChatModel.
 */
package app.callbacks;

import android.view.View;

import com.tornevo.core.model.AUUIChatModel;

public interface ChatItemClickListener {

    void onChatItemClick(View view, AUUIChatModel chatModel);
}
