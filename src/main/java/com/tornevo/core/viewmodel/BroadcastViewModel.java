package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Broadcast messages, kept in preferences. */
public class BroadcastViewModel extends BaseViewModel {
    public BroadcastViewModel(Application application) {
        super(application);
    }

    public List<BroadcastModel> getBroadcasts() { return readList("BROADCASTS", listType(BroadcastModel.class)); }

    public void listenToBroadcast(BroadcastView view) { view.showBroadcasts(getBroadcasts()); }

    public void getBroadcastCount(BroadcastView view) { view.showBroadcastAt(getBroadcasts().size()); }

    public void sendMessage(BroadcastModel message) {
        List<BroadcastModel> list = getBroadcasts();
        list.add(message);
        writeList("BROADCASTS", list);
    }
}
