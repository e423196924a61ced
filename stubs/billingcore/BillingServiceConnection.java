// Stands in for Play Billing's connection to the store's billing service. The stand-in does not speak the store's billing protocol, so
// once bound it ends setup with "billing unavailable" (client back to disconnected); a lost connection is reported as disconnected.
package billingcore;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

public final class BillingServiceConnection implements ServiceConnection {
    public final a_2 client;
    public final BillingSetupListener listener;

    public BillingServiceConnection(a_2 client, BillingSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 0;
        client.f.logFailure("setup 3");
        try {
            client.e.unbindService(this);
        } catch (IllegalArgumentException ignored) {
        }
        client.c.post(() -> listener.onBillingSetupFinished(f_2.c));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        client.c.post(listener::onBillingServiceDisconnected);
    }
}
