package app.ui;

/**
 * Use on charts that should draw values without any visible label text.
 */
public final class EmptyValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    // every value is shown as an empty label
    @Override
    public String getFormattedValue(float f) {
        return "";
    }
}
