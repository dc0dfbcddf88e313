/*
 * Checks WakeLockManager's flag-based wake lock and its keyguard handling against Robolectric's
 * PowerManager and KeyguardManager shadows. The singleton is cleared through its static instance
 * field before each test, so flags or a keyguard lock left by one test can't reach the next.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WakeLockManagerTest {

    private WakeLockManager manager;

    @Before
    public void newManagerForThisApplication() throws Exception {
        Field instance = WakeLockManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        manager = WakeLockManager.getInstance();
    }

    @Test
    public void lockIsHeldWhileAnyFlagBitIsSet() throws Exception {
        // With two flags set, the single lock must stay held until the last set flag is cleared,
        // and clearing FLAG_WAKE_ALARM, which was never set, must not release it.
        manager.acquireWakeLock(WakeLockManager.FLAG_WAKE_CPU);
        manager.acquireWakeLock(WakeLockManager.FLAG_WAKE_SCREEN);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());

        manager.releaseWakeLock(WakeLockManager.FLAG_WAKE_CPU);
        assertTrue(lock.isHeld());
        manager.releaseWakeLock(WakeLockManager.FLAG_WAKE_ALARM);
        assertTrue(lock.isHeld());
        manager.releaseWakeLock(WakeLockManager.FLAG_WAKE_SCREEN);
        assertFalse(lock.isHeld());

        // The release is also written to log/driver.log under the app's files directory.
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "log/driver.log");
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("WakeLock.release()"));
    }

    @Test
    public void keyguardIsUnlockedOnlyWhileScreenIsOffAndReenabledOnResume() throws Exception {
        PowerManager pm = (PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE);
        // keyguardLock is private, so it is read by reflection to see whether the manager holds
        // one.
        Field field = WakeLockManager.class.getDeclaredField("keyguardLock");
        field.setAccessible(true);

        shadowOf(pm).setIsScreenOn(true);
        manager.unlockIfScreenOff();
        assertNull(field.get(manager));

        shadowOf(pm).setIsScreenOn(false);
        manager.unlockIfScreenOff();
        KeyguardManager.KeyguardLock lock = (KeyguardManager.KeyguardLock) field.get(manager);
        assertFalse(shadowOf(lock).isEnabled());

        // Bringing any activity up to resumed must re-enable the lock the manager disabled and
        // drop its reference.
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(shadowOf(lock).isEnabled());
        assertNull(field.get(manager));
    }
}
