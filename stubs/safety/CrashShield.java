// Stands in for the Facebook SDK's crash shield (CrashShieldHandler): an object whose code threw is marked crashing, and callers then
// skip it instead of letting the SDK crash the app.
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShield {
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    private CrashShield() {}

    public static synchronized boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static synchronized void handleThrowable(Throwable e, Object o) {
        crashingObjects.add(o);
        Log.w("CrashShield", "Crash shielded in " + o, e);
    }
}
