// Stands in for Play Billing's timeout action of a product details query (kind 0) or an acknowledge request (kind 1): answers
// "timeout communicating with service" to the request's listener.
package billingcore;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

public final class TimeoutTask implements Runnable {
    public final a_2 client;
    public final Object listener;
    public final int kind;

    public TimeoutTask(a_2 client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.f.logFailure("timeout " + (kind == 0 ? 7 : 3));
        ExecutionTask.answer(listener, kind == 0 ? 0 : 2, f_2.k, null);
    }
}
