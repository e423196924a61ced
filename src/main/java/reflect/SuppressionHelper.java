/*
 * Calls Throwable.addSuppressed through reflection. The nested holder looks up the Method once,
 * when the class is first initialized. addSuppressed then invokes it on cause with exception as
 * its argument.
 */
package reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

/**
 * Die Klasse bedient sich direkt der Reflektionsklasse.
 */
public class SuppressionHelper {

	public void addSuppressed(Throwable cause, Throwable exception) {
		try {
			Intrinsics.checkNotNullParameter(cause, "cause");
			Intrinsics.checkNotNullParameter(exception, "exception");
			// When the lookup found no matching method, find is null and the call returns without
			// doing anything.
			Method find = SuppressMethodHolder.addSuppressedMethod;
			if (find != null) {
				find.invoke(cause, exception);
			}
		} catch (Throwable thrown) {
			// Any failure, including an InvocationTargetException from invoke, is rethrown through
			// sneakyThrow. This lets a checked exception leave the method without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	/** Wirft eine geprüfte Ausnahme unverändert weiter, ohne sie zu deklarieren. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
		// RuntimeException return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}

	public static final class SuppressMethodHolder {

		public static final Method addSuppressedMethod;

		static {
			Method[] find = Throwable.class.getMethods();
			Intrinsics.checkNotNull(find);
			Method found = null;
			for (Method method : find) {
				if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
					Class[] parameterTypes = method.getParameterTypes();
					Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
					// Only a method named addSuppressed whose single parameter is exactly
					// Throwable is kept. On runtimes without such a method, the field stays null.
					Class cls = parameterTypes.length == 1 ? parameterTypes[0] : null;
					if (Intrinsics.areEqual(cls, Throwable.class)) {
						found = method;
						break;
					}
				}
			}
			addSuppressedMethod = found;
			for (Method candidate : find) {
				if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
					break;
				}
			}
		}
	}
}
