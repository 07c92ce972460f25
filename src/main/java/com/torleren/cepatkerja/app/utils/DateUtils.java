/*
 * Both public methods go through convert. convert tries the accepted input shapes in turn and
 * formats the first one that parses. A new formatter is made for each use, as SimpleDateFormat is
 * not thread-safe.
 */
package com.torleren.cepatkerja.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns server dates ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss") into display text. A null value
 * gives "-", a value that is not such a date is returned unchanged.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** e.g. "2024-03-05" gives "05 Mar 2024". */
    public static String convertStringDate(String serverDate) {
        return convert(serverDate, "dd MMM yyyy");
    }

    /** e.g. "2024-03-05 14:30:00" gives "05 Mar 2024 14:30". */
    public static String convertStringDateWithHour(String serverDate) {
        return convert(serverDate, "dd MMM yyyy HH:mm");
    }

    private static String convert(String serverDate, String pattern) {
        if (serverDate == null) return "-";
        Date date = parse(serverDate.trim());
        // Locale.US keeps month names in English, e.g. "Mar", on any device.
        return date == null ? serverDate : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static Date parse(String value) {
        // The longest pattern comes first because parse ignores text after a match; with
        // "yyyy-MM-dd" first, "2024-03-05 14:30:00" would read as midnight. "2024-03-05 14:30"
        // fails the first pattern and matches the second.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                // Strict parsing rejects impossible dates such as 2024-02-30 instead of rolling
                // them over into March.
                format.setLenient(false);
                return format.parse(value);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
