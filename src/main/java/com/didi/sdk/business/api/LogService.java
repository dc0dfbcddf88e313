/*
 * Writes messages to the Android log and, through logToFile, appends them with a millisecond
 * timestamp to driver.log under the app's files/log directory. logToFile depends on AppContext
 * having been set, and before that it silently drops the message.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.context.AppContext;

/**
 * 日志服务：写 Android 日志，logToFile 另把一行追加到应用 files/log/driver.log
 */
public final class LogService {

    private static final String TAG = "DriverLog";
    private static final LogService INSTANCE = new LogService();

    private LogService() {
    }

    public static LogService getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * Synchronized so appends from several threads in this process land one whole line at a time.
     * A missing context or a directory that cannot be created drops the message without any log
     * entry.
     */
    public synchronized void logToFile(String msg) {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "log");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(new File(dir, "driver.log"), true)) {
            writer.write(time + " " + msg + "\n");
        } catch (IOException e) {
            Log.w(TAG, "logToFile failed", e);
        }
    }
}
