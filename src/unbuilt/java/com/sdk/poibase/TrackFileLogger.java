/*
 * Implements Logger by appending error, warn and info lines to a per-day text file; the other
 * write, debug, track and level methods do nothing. Each line is formatted on the caller's thread
 * and then posted to a single background HandlerThread. That thread opens the file in append mode,
 * writes the line and closes it. The directory and handler are static, so every instance shares
 * them: the first constructor starts the thread, and each later one replaces the directory.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.HandlerThread;

import com.didi.sdk.logging.HeaderType;
import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class TrackFileLogger implements Logger {
    private static File logDir;
    private static Handler handler;

    /**
     * Starts the thread only while no handler exists, so constructing several loggers reuses one
     * thread.
     */
    private static void ensureHandler() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("PoiBaseFileLoggerThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
    }

    private static void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    TrackFileLogger(File logDir) {
        this.logDir = logDir;
        ensureHandler();
    }

    @Override
    public String getName() {
        return "TrackFileLogger";
    }

    @Override
    public void setHeaderType(HeaderType headerType) {

    }

    @Override
    public HeaderType getHeaderType() {
        return null;
    }

    @Override
    public void write(String log) {

    }

    @Override
    public void write(String pattern, Throwable throwable) {

    }

    @Override
    public void write(String pattern, Object... args) {

    }

    @Override
    public void write(String message, Map<?, ?> extra) {

    }

    @Override
    public void writeBytes(byte[] bytes) {

    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public void debug(String log) {

    }

    @Override
    public void debug(String pattern, Throwable throwable) {

    }

    @Override
    public void debug(String pattern, Object... args) {

    }

    @Override
    public void debug(String message, Map<?, ?> extra) {

    }

    @Override
    public boolean isTrackEnabled() {
        return false;
    }

    @Override
    public void track(String pattern, Throwable throwable) {

    }

    @Override
    public void track(String pattern, Object... args) {

    }

    @Override
    public void track(String message, Map<?, ?> extra) {

    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void error(String pattern, Throwable throwable) {
        // Both are checked before formatting, so nothing is queued without a thread and a target
        // directory. Only the pattern is formatted; the throwable is not written.
        if (handler != null && logDir != null) {
            writeLine(formatLine(Level.ERROR, pattern));
        }
    }

    @Override
    public void error(String pattern, Object... args) {
        if (handler != null && logDir != null) {
            writeLine(formatLine(Level.ERROR, pattern, args));
        }
    }

    @Override
    public void error(String message, Map<?, ?> extra) {

    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void warn(String pattern, Throwable throwable) {
        if (handler != null && logDir != null) {
            writeLine(formatLine(Level.WARN, pattern));
        }
    }

    @Override
    public void warn(String pattern, Object... args) {
        if (handler != null && logDir != null) {
            writeLine(formatLine(Level.WARN, pattern, args));
        }
    }

    @Override
    public void warn(String message, Map<?, ?> extra) {

    }

    @Override
    public void trace(String pattern, Object... args) {

    }

    @Override
    public boolean isNoticeEnabled() {
        return true;
    }

    @Override
    public void notice(String pattern, Object... args) {

    }

    @Override
    public void info(String pattern, Object... args) {
        if (handler != null && logDir != null) {
            writeLine(formatLine(Level.INFO, pattern, args));
        }
    }

    @Override
    public void verbose(String pattern, Object... args) {

    }

    @Override
    public void fatal(String pattern, Object... args) {

    }

    /**
     * SimpleDateFormat is not thread-safe. formatLine is synchronized for timeFormat, and
     * dateFormat is used only from the single handler thread.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Builds a line from the time, the first letter of the level name and the formatted message.
     * For WARN, pattern n=%d and arg 3 it gives 14:05:09.123 W/n=3. Returns null on a null level
     * or pattern, or when String.format throws, for example for %d with a string argument.
     */
    private static synchronized String formatLine(Level level, String pattern, Object... args) {
        if (level == null || pattern == null) {
            return null;
        }
        try {
            return timeFormat.format(new Date()) + " " + level.name().charAt(0) + "/" + String.format(Locale.getDefault(), pattern, args);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The date is read when the task runs, so the file name follows the day of writing, as
     * _poibase_yyyyMMdd.txt inside logDir.
     */
    private static File buildFileName() {
        String fn = "_poibase_" + dateFormat.format(new Date()) + ".txt";
        return new File(TrackFileLogger.logDir, fn);
    }

    /**
     * Callers must check handler first, since it is dereferenced here. A null line makes
     * writer.write throw inside the task; the exception is swallowed and no text is appended.
     */
    private static void writeLine(final String s) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    // true opens the file in append mode, so earlier lines of the day are kept.
                    fos = new FileOutputStream(buildFileName(), true);
                    OutputStreamWriter writer = new OutputStreamWriter(fos, "utf-8");
                    writer.write(s);
                    writer.write("\n");
                    writer.flush();
                    // Closing the writer closes fos too. The finally block closes fos again in
                    // case the writer was never created or threw first.
                    writer.close();
                } catch (Exception ignored) {

                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception ignored) {

                    }
                }
            }
        });
    }
}
