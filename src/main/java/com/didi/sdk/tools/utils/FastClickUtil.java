/*
 * Debounces clicks across the app with one shared timestamp. For clicks at 1000 ms, 1300 ms and
 * 1600 ms, the second is fast and the third passes, because a fast click does not move the window.
 */
package com.didi.sdk.tools.utils;

import android.os.SystemClock;

/**
 * 防重复点击：距上一次点击不足 500 毫秒视为快速点击
 */
public final class FastClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    private FastClickUtil() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
