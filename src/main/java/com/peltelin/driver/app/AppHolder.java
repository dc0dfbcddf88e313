package com.peltelin.driver.app;

import android.app.Application;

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
        AppContext.setContext(this);
    }
}
