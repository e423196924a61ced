package app.ui;

import com.tornevo.core.model.MarketingNotification;

import java.util.Comparator;

public final class ExpiryOnComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return u5.g_2.p(((MarketingNotification) first).getExpiryOn(), ((MarketingNotification) second).getExpiryOn());
    }
}
