/*
 * Deprecated marker that joins component registration and options configuration into one type.
 */
package app.glideconfig;

@Deprecated
public interface CombinedModule extends ComponentRegistrar, OptionsConfigurer {
}
