/*
 * A one-shot countdown that calls onFinish once SystemClock.elapsedRealtime() passes the start
 * time plus millisInFuture. start records the deadline and posts a message. The handler then
 * re-posts itself for the time still left until the deadline passes. cancel sets a flag and drops
 * pending messages, and all of these steps lock the timer instance.
 */
package com.didi.drn.util

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log

/**
 * 基于 Handler 与 SystemClock.elapsedRealtime() 的倒计时器
 */
internal abstract class DRNCountDownTimer(private val millisInFuture: Long) {
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the timer must be
     * created on a thread that has one, and handleMessage runs there.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // This locks the same monitor as the @Synchronized start and cancel, so a cancel that
            // races a queued message is seen here.
            synchronized(this@DRNCountDownTimer) {
                if (cancelled) {
                    return
                }
                // Example: start(3000) at elapsed time 10000 sets the deadline to 13000. The first
                // message finds 3000 left and re-posts with that delay. At 13000 nothing is left,
                // so onFinish runs.
                val millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
                Log.d("TAG", "handleMessage() called$msg${Thread.currentThread()}")
                if (millisLeft <= 0) {
                    onFinish()
                } else {
                    sendMessageDelayed(obtainMessage(MSG), millisLeft)
                }
            }
        }
    }

    /**
     * Boolean representing if the timer was cancelled
     */
    private var cancelled = false

    /**
     * Cancel the countdown.
     */
    @Synchronized
    fun cancel() {
        cancelled = true
        handler.removeMessages(MSG)
    }

    /**
     * Start the countdown.
     */
    @Synchronized
    fun start(): DRNCountDownTimer {
        cancelled = false
        // A zero or negative duration calls onFinish at once on the caller's thread and posts
        // nothing.
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        handler.sendMessage(handler.obtainMessage(MSG))
        return this
    }

    /**
     * Callback fired when the time is up.
     */
    abstract fun onFinish()

    companion object {
        private const val MSG = 1
    }

    private var stopTimeInFuture: Long = 0
}
