/*
 * Upper-cases each letter that opens the text or follows a space; "mY sONG" gives "MY SONG", other
 * letters untouched.
 */
package com.test.test.support;

public class Utils {

    /** Capitalises the first letter of every word: "my song" gives "My Song". */
    public static String wordFirstCap(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i == 0 || chars[i - 1] == ' ') chars[i] = Character.toUpperCase(chars[i]);
        }
        return new String(chars);
    }
}
