/*
 * Reports the device's default locale as a language tag, read again on every call so it follows
 * locale changes.
 */
package com.didi.sdk.map.language;

import java.util.Locale;

/**
 * 地图语言：当前系统语言，如 zh-CN
 */
public class LanguageManager {

    private static final LanguageManager INSTANCE = new LanguageManager();

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
