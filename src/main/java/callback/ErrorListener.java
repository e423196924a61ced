/*
 * Callback that receives the Throwable describing a failure.
 */
package callback;

public interface ErrorListener {

	void onError(Throwable error);
}
