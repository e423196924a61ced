// Stands in for Play Billing's client (BillingClientImpl as R8 named it, a_2). Connection state a (0 disconnected, 1 connecting, 2 connected,
// 3 closed); it is ready (g) only once the store's billing service has bound, which needs the Play Store: without it every request answers
// "service disconnected" or "billing unavailable" and no purchase completes.
package com.android.billingclient.api;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import bindings.LoadingItemBinding;

public class a_2 {
    public volatile int a;
    public final String b = "5.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final LoadingItemBinding d;
    public final Context e;
    public final LoadingItemBinding f = new LoadingItemBinding();
    public final Object purchasesUpdatedListener;
    public ServiceConnection h;
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean s;
    public ExecutorService executor;

    public a_2(Context context, Object purchasesUpdatedListener) {
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        this.d = new LoadingItemBinding(this.e, null);
        this.d.receiver = new billingcore.BillingReceiver(this.d, purchasesUpdatedListener instanceof billingcore.PurchasesUpdatedListener
                ? (billingcore.PurchasesUpdatedListener) purchasesUpdatedListener : null);
    }

    /** Whether the billing service is bound and usable. */
    public boolean g() {
        return a == 2 && h != null;
    }

    /** The handler that timeouts and results run on. */
    public Handler h() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    /** Hands a purchase-flow result to the purchases-updated listener on the main thread (no purchases with it). */
    public void i(final BillingResult result) {
        if (Thread.interrupted()) return;
        c.post(() -> {
            if (purchasesUpdatedListener == null) return;
            for (Method method : purchasesUpdatedListener.getClass().getMethods()) {
                if (method.getName().equals("handlePurchaseUpdate") && method.getParameterCount() == 2) {
                    try {
                        method.invoke(purchasesUpdatedListener, result, (List<?>) null);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        });
    }

    /** The result for a request that could not be queued: disconnected when not connected, else an internal error. */
    public BillingResult j() {
        return (a == 0 || a == 3) ? f_2.j : f_2.h;
    }

    /** Runs the task on the billing executor; when it has not finished after the timeout, the timeout action runs on the handler. */
    public Future<?> l(Callable<?> task, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        if (executor == null) executor = Executors.newFixedThreadPool(1);
        try {
            final Future<?> future = executor.submit(task);
            if (onTimeout != null && handler != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, (long) (timeoutMillis * 0.95));
            }
            return future;
        } catch (Exception e) {
            return null;
        }
    }
}
