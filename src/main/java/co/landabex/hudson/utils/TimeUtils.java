package co.landabex.hudson.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats times for display. */
public class TimeUtils {

    /** Milliseconds as text in the given pattern, "yyyy-MM-dd HH:mm" when the pattern is null. */
    public static String getDateToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm" : pattern, Locale.CHINA).format(new Date(millis));
    }
}
