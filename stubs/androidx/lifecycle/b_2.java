// Stands in for the R8-synthesized Runnable in androidx.lifecycle (b_2): on the UI thread, shows a sent chat message at the top of the owner's message list; or (kind 10) reports a failed download to its host's listener.
package androidx.lifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class b_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public b_2(Object owner, Object item, int kind) {
        this.a = owner;
        this.b = item;
        this.c = kind;
    }

    @Override
    public final void run() {
        if (c == 10 && a != null) {
            // a download failed: the host's listener gets the exception
            try {
                Object listener = a.getClass().getField("listener").get(a);
                if (listener == null) return;
                Method onFailure = listener.getClass().getMethod("onFailure", Exception.class);
                onFailure.setAccessible(true);
                onFailure.invoke(listener, b);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("download failure could not be delivered", e);
            }
            return;
        }
        if (c != 9 || a == null) return;
        try {
            Field field = a.getClass().getField("messagesAdapter");
            Object adapter = field.get(a);
            if (adapter == null) return;
            Method add = adapter.getClass().getMethod("addToStart", Object.class, boolean.class);
            add.invoke(adapter, b, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("chat message could not be shown", e);
        }
    }
}
