package com.didi.drn.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DRNCountDownTimerTest {

    private int finished;

    private DRNCountDownTimer timer(long millis) {
        return new DRNCountDownTimer(millis) {
            @Override
            public void onFinish() {
                finished++;
            }
        };
    }

    @Test
    public void finishesOnceWhenTheTimeIsUp() {
        timer(3000).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(0, finished);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, finished);
        timer(0).start();
        assertEquals(2, finished);
    }

    @Test
    public void cancelledTimerNeverFinishes() {
        DRNCountDownTimer timer = timer(1000).start();
        timer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(0, finished);
    }
}
