/*
 * Arms and cancels alarms through the system AlarmManager. Trigger times are measured from
 * SystemClock.elapsedRealtime, so they ignore wall-clock changes. Each method quietly returns when
 * the context, the operation or the looked-up manager is null. Every scheduling method cancels the
 * operation before setting it, so a call replaces whatever was armed for it rather than adding to
 * it.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

import com.peltelin.driver.util.SystemServiceUtil;

class BaseAlarmScheduler {

    public void setElapsed(Context context, long delayMillis, PendingIntent operation) {
        // Missing input is ignored rather than reported, and the caller gets no sign that nothing
        // was scheduled.
        if (context == null || operation == null) {
            return;
        }
        AlarmManager manager = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (manager == null) {
            return;
        }
        // Clears any alarm already registered for this operation before arming the new one.
        manager.cancel(operation);
        // Non-wakeup type: the alarm does not wake a sleeping device and is delivered once it
        // wakes. With elapsedRealtime at 100000 and a delay of 5000, it is due at 105000.
        manager.set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + delayMillis, operation);
    }

    public void setElapsedWakeup(Context context, long delayMillis, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager manager = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (manager == null) {
            return;
        }
        manager.cancel(operation);
        // Wakeup type, so the device is woken to deliver the alarm at its due time.
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + delayMillis, operation);
    }

    public void setRepeatingElapsed(Context context, long delayMillis, long intervalMillis, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager manager = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (manager == null) {
            return;
        }
        manager.cancel(operation);
        // First fires after delayMillis, then every intervalMillis; a delay of 0 makes the first
        // firing due at once.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMillis, intervalMillis, operation);
    }

    public void setRepeatingElapsedWakeup(Context context, long delayMillis, long intervalMillis, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager manager = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (manager == null) {
            return;
        }
        manager.cancel(operation);
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, intervalMillis, operation);
    }

    public void cancel(Context context, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager manager = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (manager == null) {
            return;
        }
        manager.cancel(operation);
    }

}
