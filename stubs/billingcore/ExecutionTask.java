// Stands in for Play Billing's request tasks run on the client's executor (product details query, consume, acknowledge). The stand-in
// has no binding to the store's billing service protocol, so each request answers "billing unavailable" to its listener on the main
// thread: nothing is ever bought, consumed or acknowledged.
package billingcore;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ExecutionTask implements Callable<Object> {
    public final a_2 client;
    public final Object params;
    public final Object listener;
    public final int kind;

    /** kind 0: product details query, 1: consume, 2: acknowledge. */
    public ExecutionTask(a_2 client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        final BillingResult result = f_2.c;
        client.c.post(() -> answer(listener, kind, result, params));
        return null;
    }

    /** Hands a result to the listener of a request of the given kind (the method the app's billing code gives each kind). */
    static void answer(Object listener, int kind, BillingResult result, Object params) {
        if (listener == null) return;
        switch (kind) {
            case 0:
                invoke(listener, "dispatch", result, new ArrayList<>());
                break;
            case 1:
                invoke(listener, "onConsumeError", result, params instanceof ConsumeParams ? ((ConsumeParams) params).purchaseToken : null);
                break;
            default:
                invoke(listener, "onAcknowledgeResponse", result);
                break;
        }
    }

    static void invoke(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
