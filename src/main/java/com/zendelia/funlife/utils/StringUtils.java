/*
 * Two static string checks: a loose emptiness test and a match against digits and whitespace only.
 */
package com.zendelia.funlife.utils;

import java.util.regex.Pattern;

public class StringUtils {
    public static boolean isEmpty(String str) {
        if (str == null) {
            return true;
        }
        if ("".equalsIgnoreCase(str.trim()))
            return true;
        // Case and surrounding spaces are ignored, so " NULL " also counts as empty.
        return "null".equalsIgnoreCase(str.trim());
    }

    private static final Pattern PATTERN_NUM_AND_SPACE;

    static {
        // The star quantifier lets the empty string match as well.
        PATTERN_NUM_AND_SPACE = Pattern.compile("[\\s0-9]*");
    }

    public static boolean isNumericAndSpace(String strNum) {
        return PATTERN_NUM_AND_SPACE.matcher(strNum).matches();
    }
}
