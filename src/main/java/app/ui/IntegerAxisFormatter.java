package app.ui;

public final class IntegerAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    // Shows the value truncated to a whole number
    @Override
    public final String getFormattedValue(float value)
    {
        // The cast truncates toward zero: 2.9 gives "2", -2.9 gives "-2".
        return ((int) value) + "";
    }
}
