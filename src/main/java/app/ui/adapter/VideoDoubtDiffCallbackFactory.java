/*
 * Singleton Kotlin function of no arguments; each invoke returns a new VideoDoubtDiffCallback for
 * the adapter's lazy field.
 */
package app.ui.adapter;

public final class VideoDoubtDiffCallbackFactory extends kotlin.jvm.internal.Lambda implements
		kotlin.jvm.functions.Function0 {

	public static final VideoDoubtDiffCallbackFactory INSTANCE = new VideoDoubtDiffCallbackFactory();

	public VideoDoubtDiffCallbackFactory() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new VideoDoubtDiffCallback();
	}
}
