package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Value formatter to convert ordinal value into String value
 */
public final class AnswerStatusFormatter extends ValueFormatter {
    /**
     * Maps chart values 0, 1 and 2 to answer status labels; any other value gets an empty label.
     */
    @Override
    public final String getFormattedValue(float value) {
        if (value == 0)
            return "Correct";

        if (value == 1)
            return "Incorrect";

        if (value == 2)
            return "Unattempted";

        return "";
    }
}
