/*
 * Static entry point for elapsed-realtime alarms that forwards every call to one scheduler. The
 * scheduler is chosen lazily from the device manufacturer and model. The first call builds either
 * a plain scheduler or one that turns wakeup alarms into non-wakeup ones, and that choice is kept
 * for the rest of the process.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.didichuxing.security.safecollector.DeviceInfoCollector;

/**
 * Schedules alarms, using {@link FallbackAlarmScheduler} on Xiaomi, K-TOUCH S2 and Huawei devices.
 */
public final class AlarmScheduler {

    /**
     * Set once by getScheduler and then reused for every later call.
     */
    private static volatile BaseAlarmScheduler scheduler;

    public static void setElapsed(Context context, long delayMillis, PendingIntent operation) {
        getScheduler().setElapsed(context, delayMillis, operation);
    }

    public static void setElapsedWakeup(Context context, long delayMillis,
                                                               PendingIntent operation) {
        getScheduler().setElapsedWakeup(context, delayMillis, operation);
    }

    public static void setRepeatingElapsed(Context context, long delayMillis,
                                           long intervalMillis, PendingIntent operation) {
        getScheduler().setRepeatingElapsed(context, delayMillis, intervalMillis, operation);
    }

    public static void setRepeatingElapsedWakeup(Context context, long delayMillis,
                                           long intervalMillis, PendingIntent operation) {
        getScheduler().setRepeatingElapsedWakeup(context, delayMillis, intervalMillis, operation);
    }

    public static void cancel(Context context, PendingIntent operation) {
        getScheduler().cancel(context, operation);
    }

    /**
     * Synchronized so two first calls cannot build two schedulers; later calls return the cached
     * one.
     */
    private static synchronized BaseAlarmScheduler getScheduler() {
        if (scheduler == null) {
            if (isXiaomiDevice()
                    || "K-TOUCH S2".equalsIgnoreCase(DeviceInfoCollector.getModel())
                    || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                scheduler = new FallbackAlarmScheduler();
            } else {
                scheduler = new BaseAlarmScheduler();
            }
        }
        return scheduler;
    }

    static boolean isXiaomiDevice() {
        // Matches the manufacturer ignoring case, or a model that starts with exactly MI or mi. A
        // model such as MIX 2 counts, while Mix 2 does not.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                || DeviceInfoCollector.getModel().startsWith("MI")
                || DeviceInfoCollector.getModel().startsWith("mi");
    }

    private AlarmScheduler() {
    }

}
