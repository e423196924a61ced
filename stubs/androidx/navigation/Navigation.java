// Stands in for androidx.navigation's Navigation: findNavController(View) finds the NavController set on the view or
// one of its parents.
package androidx.navigation;

import android.view.View;
import android.view.ViewParent;

public final class Navigation {
    private Navigation() { }

    /** Sets the controller that findNavController(View) finds for this view and its children. */
    public static void setViewNavController(View view, NavController controller) {
        view.setTag(controller);
    }

    public static NavController findNavController(View view) {
        View current = view;
        while (current != null) {
            if (current.getTag() instanceof NavController) return (NavController) current.getTag();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
