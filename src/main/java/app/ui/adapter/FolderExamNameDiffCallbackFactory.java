/*
 * Singleton Kotlin function of no arguments whose invoke creates a fresh StringDiffCallback,
 * handed to lazy so the adapter gets its diff callback from it.
 */
package app.ui.adapter;

public final class FolderExamNameDiffCallbackFactory extends kotlin.jvm.internal.Lambda
		implements kotlin.jvm.functions.Function0 {

	public static final FolderExamNameDiffCallbackFactory INSTANCE = new FolderExamNameDiffCallbackFactory();

	public FolderExamNameDiffCallbackFactory() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new StringDiffCallback();
	}
}
