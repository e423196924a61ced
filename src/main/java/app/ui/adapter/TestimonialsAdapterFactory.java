/*
 * Zero-argument Kotlin function for LazyKt.lazy. Each invoke returns a new
 * TestimonialDiffCallback, and every adapter uses the single static instance.
 */
package app.ui.adapter;

public final class TestimonialsAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final TestimonialsAdapterFactory instance = new TestimonialsAdapterFactory();

    public TestimonialsAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new TestimonialDiffCallback();
    }
}
