package orders;

/** Custom-order flow: a screen that takes part in it implements CustomOrderListener. */
public final class CustomOrderHandler {
    private CustomOrderHandler() {
    }

    public interface CustomOrderListener {
        void installApk(boolean b);
    }
}
