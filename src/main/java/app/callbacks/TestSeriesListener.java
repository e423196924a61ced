package app.callbacks;

/** Implemented by the activity that hosts the test-series title, subjective and PDF tabs. */
public interface TestSeriesListener {
}
