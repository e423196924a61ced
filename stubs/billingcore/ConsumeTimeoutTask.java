// Stands in for Play Billing's timeout action of a consume request: answers "timeout communicating with service" with the token.
package billingcore;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

public final class ConsumeTimeoutTask implements Runnable {
    public final a_2 client;
    public final Object listener;
    public final ConsumeParams params;

    public ConsumeTimeoutTask(a_2 client, Object listener, ConsumeParams params) {
        this.client = client;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        client.f.logFailure("timeout 4");
        ExecutionTask.answer(listener, 1, f_2.k, params);
    }
}
