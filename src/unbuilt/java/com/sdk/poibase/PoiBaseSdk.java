/*
 * Throws RuntimeException when the Context is null, otherwise initialises SystemUtil with it and
 * returns PoiBaseImpl's instance for the application context. The one-argument form passes
 * isBusiTest as false.
 */
package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

public class PoiBaseSdk {

    public static PoiBase getInstance(Context context) {
        return getInstance(context, false);
    }

    public static PoiBase getInstance(Context context, boolean isBusiTest) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        SystemUtil.init(context);
        return PoiBaseImpl.getInstance(context.getApplicationContext(), isBusiTest);
    }
}
