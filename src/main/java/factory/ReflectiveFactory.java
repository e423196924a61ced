package factory;

/**
 * Die Klasse erzeugt Instanzen einer Klasse per Reflection.
 */
public final class ReflectiveFactory<T> implements Factory<T> {

	public final Class<? extends T> type;

	public ReflectiveFactory(Class<? extends T> type) {
		this.type = type;
	}

	@Override
	public final T create() throws IllegalAccessException, InstantiationException {
		// Needs an accessible no-argument constructor and builds a new instance on every call.
		return this.type.newInstance();
	}
}
