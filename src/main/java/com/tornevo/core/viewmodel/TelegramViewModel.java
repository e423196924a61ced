package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

import app.callbacks.TelegramView;

/** Telegram channel links of a course or test series. */
public class TelegramViewModel extends BaseViewModel {
    public String link;

    public TelegramViewModel(Application application) {
        super(application);
    }

    public void fetch(TelegramView view, String courseId, String itemType) {
        view.clearTelegramChannels();
        fetchList(getApi().getTelegramLink(courseId, itemType), view, TelegramModel.class, list -> view.showTelegramChannels(list), null);
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
