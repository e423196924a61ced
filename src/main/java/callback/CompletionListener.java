package callback;

/**
 * Reports that work finished, without passing a result or an error.
 */
public interface CompletionListener {

	/** nimmt keine Parameter an. */
	void onComplete();
}
