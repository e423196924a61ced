package app.callbacks;

/**
 * Screen that hears about recorded-class rows (the record list's owner); every quiz-title screen is one.
 */
public interface RecordEventListener {
}
