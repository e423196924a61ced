package adapters;

import android.widget.TextView;

/** Setters the data bindings use to write bound values into views. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Sets the text only when it differs from what the view shows, so the cursor and layout stay put. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
