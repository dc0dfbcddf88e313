/*
 * Scheduler used on selected devices that turns wakeup requests into their non-wakeup
 * counterparts. Those alarms never wake the device and arrive only once it is already awake.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Schedules non-wakeup alarms where wakeup alarms are requested.
 */
final class FallbackAlarmScheduler extends BaseAlarmScheduler {

    @Override
    public void setElapsedWakeup(Context context, long delayMillis, PendingIntent operation) {
        super.setElapsed(context,delayMillis,operation);
    }

    @Override
    public void setRepeatingElapsedWakeup(Context context, long delayMillis, long intervalMillis, PendingIntent operation) {
        super.setRepeatingElapsed(context,delayMillis,intervalMillis,operation);
    }

}
