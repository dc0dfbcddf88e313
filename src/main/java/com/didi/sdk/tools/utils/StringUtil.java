/*
 * Null-tolerant emptiness check for any CharSequence; whitespace counts as non-empty.
 */
package com.didi.sdk.tools.utils;

/**
 * 字符串工具
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
