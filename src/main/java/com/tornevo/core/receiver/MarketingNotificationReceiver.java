package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tornevo.core.model.MarketingNotification;

/** Shows the offer notifications that MarketingNotificationScheduler set alarms for (extras "notification", "random_notification"). */
public class MarketingNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Object extra = intent.getSerializableExtra("notification");
        if (extra instanceof MarketingNotification) {
            MarketingNotification notification = (MarketingNotification) extra;
            String title = notification.getTitle() == null ? "Special offer" : notification.getTitle();
            StringBuilder text = new StringBuilder();
            if (notification.getPrice() != null) {
                text.append("Now at \u20b9").append(notification.getPrice());
                if (notification.getMrp() != null && !notification.getMrp().equals(notification.getPrice())) {
                    text.append(" (MRP \u20b9").append(notification.getMrp()).append(")");
                }
            }
            String expiryOn = notification.getExpiryOn() == null ? "" : app.util.AppUtils.formatDateFromMillis(notification.getExpiryOn());
            if (!expiryOn.isEmpty()) {
                text.append(text.length() > 0 ? ". " : "").append("Offer ends ").append(expiryOn);
            }
            NotificationPoster.post(context, "1", "Notifications", (int) System.currentTimeMillis(), title, text.length() == 0 ? "Open the app to see the offer" : text.toString());
            return;
        }
        if (intent.getSerializableExtra("random_notification") != null) {
            NotificationPoster.post(context, "1", "Notifications", (int) System.currentTimeMillis(), "New in the app", "Open the app to see what is new for you");
        }
    }
}
