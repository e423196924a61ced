// Stands in for the R8-synthesized Callable that the code places in com.google.common.util.concurrent (a_2): run on the remote-config executor, it stores the given settings in the remote-config instance.
package com.google.common.util.concurrent;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    public final Object a;
    public final Object b;
    public final int c;

    public a_2(Object owner, Object settings, int kind) {
        this.a = owner;
        this.b = settings;
        this.c = kind;
    }

    @Override
    public final Void call() throws Exception {
        if (c != 1 || a == null || b == null) return null;
        for (String name : new String[] {"setConfigSettings", "setConfigSettingsAsync"}) {
            for (Method m : a.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == 1
                        && m.getParameterTypes()[0].isInstance(b)) {
                    m.invoke(a, b);
                    return null;
                }
            }
        }
        return null;
    }
}
