// Stands in for androidx.navigation's NavController: navigate(int) follows a navigation action registered with
// putAction(int, Runnable).
package androidx.navigation;

import android.util.SparseArray;

public final class NavController {
    public final SparseArray<Runnable> actions = new SparseArray<>();

    public void putAction(int actionId, Runnable destination) {
        actions.put(actionId, destination);
    }

    public void navigate(int actionId) {
        Runnable destination = actions.get(actionId);
        if (destination == null) {
            throw new IllegalArgumentException("navigation action " + actionId + " is unknown to this NavController");
        }
        destination.run();
    }
}
