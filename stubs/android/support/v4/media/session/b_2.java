// Stands in for the small string-building and text-length helpers that R8 gathered into android.support.v4.media.session.b_2.
package android.support.v4.media.session;

import android.widget.TextView;

public final class b_2 {
    /** Length of the field's text without surrounding blanks (0 = empty, 10 = a full phone number). */
    public static int e(TextView textView) {
        return textView.getText().toString().trim().length();
    }

    public static String o(String prefix, int value) {
        return prefix + value;
    }

    public static String q(String prefix, Object value) {
        return prefix + value;
    }

    public static String w(Throwable error, StringBuilder sb) {
        sb.append(error.getMessage());
        return sb.toString();
    }

    public static void B(StringBuilder sb, String value, char quote, String next) {
        sb.append(value);
        sb.append(quote);
        sb.append(next);
    }
}
