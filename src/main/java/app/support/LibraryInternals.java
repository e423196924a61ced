package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a library's non-public method by its source name: the shared dispatchers hold bodies of library lambdas
 * (ExoPlayer media sources, analytics collector, listener set, track selector) that call members the library keeps private.
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    /** Calls the instance method {@code name} of {@code target} (declared on its class or a superclass) with {@code args}. */
    public static Object call(Object target, String name, Object... args) {
        return invoke(target.getClass(), target, name, args);
    }

    /** Calls the static method {@code name} declared on {@code owner} with {@code args}. */
    public static Object callStatic(Class<?> owner, String name, Object... args) {
        return invoke(owner, null, name, args);
    }

    /** Reads the field {@code name} of {@code target} (declared on its class or a superclass). */
    public static Object field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // declared on a superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + name + " on " + target.getClass().getName());
    }

    /** Writes {@code value} to the long field {@code name} of {@code target} (declared on its class or a superclass) and returns it. */
    public static long setLong(Object target, String name, long value) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                field.setLong(target, value);
                return value;
            } catch (NoSuchFieldException e) {
                // declared on a superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + name + " on " + target.getClass().getName());
    }

    private static Object invoke(Class<?> type, Object target, String name, Object[] args) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new IllegalStateException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("No method " + name + "/" + args.length + " on " + type.getName());
    }
}
