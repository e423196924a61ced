/*
 * Converts dp to whole pixels, and turns millisecond timestamps, given as numbers or strings, into
 * "h:mm a" times in the default time zone.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatUtils {

    public static int dpToPx(Context c, int dp) {
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
        return Math.round(pixels);
    }

    public static String formatTime(Long time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
            // A null time fails on unboxing and, like any other failure, returns an empty string.
            Date res = new Date(time);
            return sdf.format(res);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatTimeString(String time) {
        // Strings under 13 characters come back unchanged. A longer one in scientific notation,
        // such as "1.712345678E12", is first expanded by BigDecimal to 1712345678000.
        if (time.length() < 13)
            return time;

        if (time.contains("E"))
            return formatTime(new BigDecimal(time).longValue());

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
            Date res = new Date(Long.parseLong(time));
            return sdf.format(res);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
