package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.ArrayList;

import notification.NotificationEntity;

/** Notifications received on the device, in the order received (the list shows them reversed, newest first), kept in preferences. */
public class NotificationViewModel extends BaseViewModel {
    public NotificationViewModel(Application application) {
        super(application);
    }

    public ArrayList<NotificationEntity> getNotificationEntityList() {
        return new ArrayList<>(readList("NOTIFICATIONS", listType(NotificationEntity.class)));
    }

    public void addNotifications(NotificationEntity notification) {
        ArrayList<NotificationEntity> list = getNotificationEntityList();
        list.add(notification);
        writeList("NOTIFICATIONS", list);
    }
}
