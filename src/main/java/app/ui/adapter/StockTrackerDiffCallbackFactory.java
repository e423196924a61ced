/*
 * Singleton Kotlin function of no arguments whose invoke builds a new StockTrackerDiffCallback;
 * the adapter hands it to lazy and resolves it during construction.
 */
package app.ui.adapter;

public final class StockTrackerDiffCallbackFactory extends kotlin.jvm.internal.Lambda implements
		kotlin.jvm.functions.Function0 {

	public static final StockTrackerDiffCallbackFactory INSTANCE = new StockTrackerDiffCallbackFactory();

	public StockTrackerDiffCallbackFactory() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new StockTrackerDiffCallback();
	}
}
