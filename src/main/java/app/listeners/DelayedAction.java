// Stands in for the R8-synthesized delayed-action Runnable (d_2, which the code placed in androidx.activity): after a pause it lifts a block the caller set.
package app.listeners;

import android.view.View;

import java.lang.reflect.Field;

public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
            case 18:
            case 23:
                // comment cooldown over: the player screen takes comments again
                set(target, "canComment", Boolean.TRUE);
                return;
            case 22: {
                // the overlay shown while the player loads goes away
                Object overlay = get(get(target, "binding"), "playerOverlay");
                if (overlay instanceof View) ((View) overlay).setVisibility(View.GONE);
                return;
            }
            case 21:
                // the next page of the list replaces its loading row
                try {
                    target.getClass().getMethod("loadNextPage").invoke(target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 25:
                enable(get(target, "itemLayout"));
                return;
            case 26:
                enable(get(get(target, "binding"), "viewPdfText"));
                return;
            default:
                return;
        }
    }

    static void enable(Object view) {
        if (view instanceof View) ((View) view).setEnabled(true);
    }

    static Object get(Object owner, String name) {
        if (owner == null) return null;
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    static void set(Object owner, String name, Object value) {
        if (owner == null) return;
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                f.set(owner, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return;
            }
        }
    }
}
