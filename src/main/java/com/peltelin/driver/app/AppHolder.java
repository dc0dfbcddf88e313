/*
 * Application entry point: stores itself statically, sets AppContext, then registers the recording
 * push receiver with DmcPushDispatcher.
 */
package com.peltelin.driver.app;

import android.app.Application;

import com.didi.sdk.business.api.push.DmcPushDispatcher;
import com.peltelin.driver.app.third.audiorecorder.push.OrderServingRecordDmcMsgReceiver;

import app.context.AppContext;

/**
 * 司机端 Application：保存全局实例并初始化应用上下文
 */
public class AppHolder extends Application {

    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Set before the receiver is registered, so code reached from it can use AppContext.
        // getApplication returns null until onCreate runs.
        AppContext.setContext(this);
        DmcPushDispatcher.getInstance().register(new OrderServingRecordDmcMsgReceiver());
    }
}
