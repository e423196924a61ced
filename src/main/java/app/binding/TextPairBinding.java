package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextPairBinding {
    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /** The FAQ row's answer (labelText) and question (valueText). */
    public final TextView answer;
    public final TextView question;

    // the root layout is not stored
    public TextPairBinding(LinearLayout root, TextView labelText, TextView valueText) {
        this.labelText = labelText;
        this.valueText = valueText;
        this.answer = labelText;
        this.question = valueText;
    }
}
