/*
 * The input checks trim before matching, so surrounding spaces never make a valid email or phone
 * fail. The display helpers read the user's pekerja_header and return "" rather than null when it
 * is missing.
 */
package com.torleren.cepatkerja.app.utils;

import com.torleren.cepatkerja.app.data.entity.PekerjaHeader;
import com.torleren.cepatkerja.app.data.entity.UserData;

import java.util.regex.Pattern;

/**
 * Text checks and the user's display values.
 */
public final class StringUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    // 9 to 15 digits, optionally after a leading "+", e.g. 081234567890 or +6281234567890
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{9,15}$");

    private StringUtils() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isValidEmailAddress(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isValidPhoneNumbers(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /** First, middle and last name joined by spaces, blank parts left out; "" without a user. */
    public static String getName(UserData user) {
        if (user == null || user.pekerja_header == null) return "";
        PekerjaHeader h = user.pekerja_header;
        StringBuilder name = new StringBuilder();
        // E.g. frist_name " Budi ", middle_name null and last_name "Santoso" give "Budi Santoso".
        for (String part : new String[]{h.frist_name, h.middle_name, h.last_name}) {
            if (isBlank(part)) continue;
            // A space goes only between kept parts, so there is never one at the start or end.
            if (name.length() > 0) name.append(' ');
            name.append(part.trim());
        }
        return name.toString();
    }

    /** The user's id, "" without a user. */
    public static String getIdUser(UserData user) {
        if (user == null || user.pekerja_header == null || user.pekerja_header.id == null) return "";
        return user.pekerja_header.id;
    }
}
