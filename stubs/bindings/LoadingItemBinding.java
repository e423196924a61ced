// Stands in for two Play Billing internals that callers reach under this name: the client's billing logger (logFailure, logEvent) and its
// broadcast wrapper (the PURCHASES_UPDATED receiver and the context it registers with).
package bindings;

import android.util.Log;

public final class LoadingItemBinding {
    public Object receiver;
    public Object context;
    public final java.util.List<String> entries = new java.util.ArrayList<>();

    public LoadingItemBinding() {}

    public LoadingItemBinding(Object context, Object receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public void logFailure(String entry) {
        entries.add(entry);
        Log.w("BillingLogger", entry);
    }

    public void logEvent(String entry) {
        entries.add(entry);
        Log.v("BillingLogger", entry);
    }
}
