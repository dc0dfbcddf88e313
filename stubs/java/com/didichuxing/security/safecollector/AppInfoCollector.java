package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the security SDK's app information collector, which is not served: it reads the app
 * version and the app id (the package name) from this app's package info.
 */
public final class AppInfoCollector {

    private AppInfoCollector() {
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
