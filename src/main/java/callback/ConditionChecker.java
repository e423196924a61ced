/*
 * Callback with no arguments that answers yes or no through check.
 */
package callback;

public interface ConditionChecker {

	boolean check();
}
