package app.ui.adapter;

public final class InstantDoubtsAdapterFactory extends xb.j_2 implements wb.a_2 {
    public static final InstantDoubtsAdapterFactory INSTANCE = new InstantDoubtsAdapterFactory();

    public InstantDoubtsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InstantDoubtsDiffCallback();
    }
}
