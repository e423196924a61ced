package app.ui.adapter;

public final class TestimonialsAdapterFactory extends xb.j_2 implements wb.a_2 {
    public static final TestimonialsAdapterFactory instance = new TestimonialsAdapterFactory();

    public TestimonialsAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new TestimonialDiffCallback();
    }
}
