/*
 * Holds one TextView reference, fixed at construction.
 */
package app.binding;

import android.widget.TextView;

public final class TextViewHolder {
    public final TextView textView;
    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }
}
