/*
 * Turns a fully qualified class name into a CombinedModule by loading the class reflectively and
 * calling its no-argument constructor. Every failure surfaces as an unchecked exception, and null
 * is never returned to a caller.
 */
package app.glideconfig;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleInstantiator {
    public static CombinedModule parseModule(String clazz) {
        try {
            // Class.forName loads the class by name, and an unknown name goes to the outer catch
            // as an IllegalArgumentException.
            Class moduleClass = Class.forName(clazz);
            try {
                Object module = moduleClass.getDeclaredConstructor().newInstance();
                // A class that can be constructed but is not a CombinedModule is rejected with a
                // RuntimeException instead of being returned.
                if (!(module instanceof CombinedModule)) {
                    throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
                }
                return (CombinedModule) module;
            } catch (InstantiationException e) {
                throwInstantiationError(moduleClass, e);
                // throwInstantiationError always throws, so this return is never reached. It is
                // here only because Java requires this path to end in a return.
                return null;
            } catch (IllegalAccessException e) {
                throwInstantiationError(moduleClass, e);
                return null;
            } catch (NoSuchMethodException e) {
                throwInstantiationError(moduleClass, e);
                return null;
            } catch (InvocationTargetException e) {
                throwInstantiationError(moduleClass, e);
                return null;
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }

    /**
     * Wraps any reflective construction failure in a RuntimeException that names the class and
     * keeps the cause.
     */
    public static void throwInstantiationError(Class<?> clazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
