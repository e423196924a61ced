package callbacks;

/**
 * Callbacks of screens that list shareable items; the listeners extend it with their own clicks.
 */
public interface TestSeriesCallbacks {
}
