/*
 * Keeps one process-wide helper that holds a screen-bright wake lock for several independent
 * callers and can lift the keyguard while the screen is off. Callers pass bit flags to
 * acquireWakeLock and releaseWakeLock, and the shared flags mask decides when the single lock is
 * really released. unlockIfScreenOff disables the keyguard and registers activity lifecycle
 * callbacks, and the next resume of any activity restores the keyguard and unregisters them. All
 * state lives on the instance created lazily by getInstance.
 */
package com.peltelin.driver.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import com.didi.sdk.business.api.LogService;
import com.peltelin.driver.app.AppHolder;

/**
 * 如果以后不想用WakeLock api操作唤醒，可以使用getInstance().unlockIfScreenOff()
 */
public final class WakeLockManager {

    private static final int NO_FLAGS = -1;

    public static final int FLAG_WAKE_CPU = 1;
    public static final int FLAG_WAKE_SCREEN = 2;
    public static final int FLAG_WAKE_PROXIMITY = 4;
    public static final int FLAG_WAKE_KEYGUARD = 8;
    public static final int FLAG_WAKE_ALARM = 16;

    /**
     * Created lazily by getInstance and never cleared, so every caller and the lifecycle callback
     * share the same lock, mask and keyguard state.
     */
    private static WakeLockManager instance;

    /**
     * The only lock this class ever holds; it is created once in the constructor and reused across
     * every acquire and release cycle.
     */
    private final PowerManager.WakeLock wakeLock;

    /**
     * The same callback object is used for registering and unregistering, so the unregister in
     * reenableKeyguard removes exactly what disableKeyguard added.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityResumeCallbacks();

    /**
     * Non-null exactly while the keyguard is disabled by this class; both disableKeyguard and
     * reenableKeyguard test it to avoid acting twice.
     */
    private KeyguardManager.KeyguardLock keyguardLock;

    /**
     * Bitmask of the FLAG_WAKE_* reasons still holding the lock; the lock is released only when it
     * drops to 0.
     */
    private int flags = 0;

    @SuppressLint("Wakelock")
    private WakeLockManager(){
        PowerManager pm = (PowerManager) AppHolder.getApplication().getSystemService(Context.POWER_SERVICE);
        // With these flags, acquiring turns the screen on at full brightness and wakes the device,
        // and after release the screen stays on briefly instead of switching off at once.
        wakeLock = pm.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP
                        | PowerManager.ON_AFTER_RELEASE, "WakeLock");
    }


    /**
     * Synchronized so that two threads calling at the same time cannot build two instances with
     * two separate wake locks.
     */
    public static synchronized WakeLockManager getInstance() {
        if(instance == null){
            instance = new WakeLockManager();
        }
        return instance;
    }

    /**
     * Only lifts the keyguard when the screen is off; with the screen already on, nothing changes
     * and no callbacks are registered.
     */
    public void unlockIfScreenOff() {
        if (isScreenOn()) {
            return;
        }
        disableKeyguard();
    }

    /**
     * Passing 0 still acquires the lock but adds no bit, so any later releaseWakeLock call, even
     * with 0, releases it.
     */
    public void acquireWakeLock(int flags){
        LogService.getInstance().log("WakeLock.acquire()"+flags);
        LogService.getInstance().logToFile("WakeLock.acquire()"+flags);
        // PowerManager wake locks are reference-counted by default, so releasing before acquiring
        // keeps the count at one and lets a single release in releaseWakeLock free the lock.
        // Re-acquiring also wakes the screen again. Example: mask 1, then acquire(4) gives mask 5
        // and one hold.
        if (wakeLock.isHeld()) {
            wakeLock.release();
            LogService.getInstance().log("WakeLock.release.acquire");
            LogService.getInstance().logToFile("WakeLock.release.acquire");
        }
        this.flags |= flags;
        wakeLock.acquire();
        LogService.getInstance().log("WakeLock.acquire()");
        LogService.getInstance().logToFile("WakeLock.acquire()");
        LogService.getInstance().log("acquireWakeLock WakeLock.mFlags"+this.flags);
        LogService.getInstance().logToFile("acquireWakeLock WakeLock.mFlags"+this.flags);
    }

    public void releaseWakeLock(int flags){
        LogService.getInstance().log("WakeLock.release()"+flags);
        // Clears only the given bits. With 3, release(1) leaves 2 and the lock stays held;
        // release(2) then reaches 0 and releases.
        this.flags &=(~flags);
        if (this.flags == 0 && wakeLock.isHeld()) {
            wakeLock.release();
            LogService.getInstance().log("WakeLock.release()");
            LogService.getInstance().logToFile("WakeLock.release()");
        }
        LogService.getInstance().log("releaseWakeLock WakeLock.mFlags"+this.flags);
        LogService.getInstance().logToFile("releaseWakeLock WakeLock.mFlags"+this.flags);
    }

    /**
     * Asks PowerManager on every call rather than caching, so the answer reflects the current
     * screen state.
     */
    public boolean isScreenOn() {
        PowerManager pm = (PowerManager) AppHolder.getApplication().getSystemService(Context.POWER_SERVICE);
        return pm.isScreenOn();
    }

    @SuppressLint("Deprecated")
    private void disableKeyguard() {
        // Stops a second call from registering the lifecycle callbacks twice or creating a second
        // keyguard lock.
        if(keyguardLock != null){
            return;
        }

        KeyguardManager keyguardMgr = (KeyguardManager) AppHolder.getApplication().getSystemService(
                Context.KEYGUARD_SERVICE);
        if (keyguardMgr == null) {
            return;
        }

        String tag = "Tag For Debug";
        // The manufacturer is lower-cased first, so the prefix test ignores case; only these two
        // prefixes get the other tag.
        if (Build.MANUFACTURER.toLowerCase().startsWith("moto")
            || Build.MANUFACTURER.toLowerCase().startsWith("samsung")
           ) {
            tag = "Charge";
        }

        // Registered before the keyguard is disabled, so the next activity resume is sure to run
        // reenableKeyguard.
        AppHolder.getApplication()
                .registerActivityLifecycleCallbacks(lifecycleCallbacks);

        keyguardLock = keyguardMgr.newKeyguardLock(tag);
        keyguardLock.disableKeyguard();
    }

    /**
     * Setting the field back to null lets a later unlockIfScreenOff disable the keyguard again; a
     * call while nothing is disabled does nothing.
     */
    private void reenableKeyguard(){
        if(keyguardLock != null){
            AppHolder.getApplication()
                    .unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            keyguardLock.reenableKeyguard();
            keyguardLock = null;
        }
    }


    /**
     * Static nested class, so it reaches the state through getInstance rather than through an
     * outer reference; only the resume event acts, and all other events are empty.
     */
    private static class ActivityResumeCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            WakeLockManager.getInstance().reenableKeyguard();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}
    }
}
