// Stands in for androidx.navigation's view-to-controller lookup and NavController as R8 named them (q_2): a(View) finds the controller set on the
// view or one of its parents, e(int) follows a navigation action registered with b(int, Runnable).
package androidx.navigation;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

public final class q_2 {
    public final SparseArray<Runnable> actions = new SparseArray<>();

    /** Sets the controller that a(View) finds for this view and its children. */
    public static void c(View view, q_2 controller) {
        view.setTag(controller);
    }

    public static q_2 a(View view) {
        View current = view;
        while (current != null) {
            if (current.getTag() instanceof q_2) return (q_2) current.getTag();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public void b(int actionId, Runnable destination) {
        actions.put(actionId, destination);
    }

    public void e(int actionId) {
        Runnable destination = actions.get(actionId);
        if (destination == null) {
            throw new IllegalArgumentException("navigation action " + actionId + " is unknown to this NavController");
        }
        destination.run();
    }
}
