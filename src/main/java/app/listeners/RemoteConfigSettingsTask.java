// Stands in for the R8-synthesized Callable (a_2, which the code placed in com.google.common.util.concurrent): run on the remote-config executor, it stores the given settings in the remote-config instance.
package app.listeners;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class RemoteConfigSettingsTask implements Callable<Void> {
    public final Object owner;
    public final Object settings;
    public final int kind;

    public RemoteConfigSettingsTask(Object owner, Object settings, int kind) {
        this.owner = owner;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Void call() throws Exception {
        if (kind != 1 || owner == null || settings == null) return null;
        for (String name : new String[] {"setConfigSettings", "setConfigSettingsAsync"}) {
            for (Method m : owner.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == 1
                        && m.getParameterTypes()[0].isInstance(settings)) {
                    m.invoke(owner, settings);
                    return null;
                }
            }
        }
        return null;
    }
}
