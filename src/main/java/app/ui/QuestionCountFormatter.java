/*
 * Labels chart values as question counts, truncating toward zero: 12.7 gives "12 Questions".
 */
package app.ui;

import androidx.annotation.NonNull;

public final class QuestionCountFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    @NonNull
    @Override
    public String getFormattedValue(float value) {
        return (int) value + " Questions";
    }
}
