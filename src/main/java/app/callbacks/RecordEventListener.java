package app.callbacks;

/**
 * Screen that hears about recorded-class rows (the record list's owner).
 */
public interface RecordEventListener {
}
