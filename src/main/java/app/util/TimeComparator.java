package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/** Orders time-of-day texts (as the given format reads them) from earliest to latest; kind 1 orders latest first. */
public final class TimeComparator implements Comparator<Object> {
    public final SimpleDateFormat format;
    public final int kind;

    public TimeComparator(SimpleDateFormat format, int kind) {
        this.format = format;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Date a = parse(first);
        Date b = parse(second);
        int result;
        if (a == null || b == null) {
            result = a == null ? (b == null ? 0 : 1) : -1;
        } else {
            result = a.compareTo(b);
        }
        return kind == 1 ? -result : result;
    }

    public final Date parse(Object value) {
        if (value == null) return null;
        try {
            return format.parse(String.valueOf(value).trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
