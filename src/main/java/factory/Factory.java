/*
 * Supplies a T through create, which may throw the two reflective instantiation exceptions.
 */
package factory;

public interface Factory<T> {

	T create() throws IllegalAccessException, InstantiationException;
}
