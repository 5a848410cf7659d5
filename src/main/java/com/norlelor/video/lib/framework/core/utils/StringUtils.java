/*
 * Null-tolerant string helpers: emptiness checks, equality and integer parsing that never throw on
 * null.
 */
package com.norlelor.video.lib.framework.core.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Equal texts; two nulls are equal.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(String[] texts) {
        return texts == null || texts.length == 0;
    }

    /**
     * The number, or 0 when the text is none.
     */
    public static int parseInt(String text) {
        try {
            // Trims first, so " 12 " gives 12; null, "12a" or a value beyond int range all land in
            // the catch and give 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
