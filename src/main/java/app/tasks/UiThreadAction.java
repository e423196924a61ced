// Stands in for the R8-synthesized Runnable (b_2, which the code placed in androidx.lifecycle): on the UI thread, shows a sent chat message at the top of the owner's message list; or (kind 10) reports a failed download to its host's listener.
package app.tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class UiThreadAction implements Runnable {
    public final Object owner;
    public final Object item;
    public final int kind;

    public UiThreadAction(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 10 && owner != null) {
            // a download failed: the host's listener gets the exception
            try {
                Object listener = owner.getClass().getField("listener").get(owner);
                if (listener == null) return;
                Method onFailure = listener.getClass().getMethod("onFailure", Exception.class);
                onFailure.setAccessible(true);
                onFailure.invoke(listener, item);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("download failure could not be delivered", e);
            }
            return;
        }
        if (kind != 9 || owner == null) return;
        try {
            Field field = owner.getClass().getField("messagesAdapter");
            Object adapter = field.get(owner);
            if (adapter == null) return;
            Method add = adapter.getClass().getMethod("addToStart", Object.class, boolean.class);
            add.invoke(adapter, item, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("chat message could not be shown", e);
        }
    }
}
