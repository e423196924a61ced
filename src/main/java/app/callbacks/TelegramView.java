/*
 * View callback that shows a list of Telegram channel models or clears them.
 */
package app.callbacks;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

public interface TelegramView extends BaseView {
    void showTelegramChannels(List<TelegramModel> telegramChannels);
    void clearTelegramChannels();
}
