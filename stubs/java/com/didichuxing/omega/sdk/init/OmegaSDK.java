package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Omega analytics SDK, which is not served: it only writes each tracked event and its
 * attributes to the Android log under the tag "OmegaSDK".
 */
public final class OmegaSDK {

    public static final String TAG = "OmegaSDK";

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Log.i(TAG, eventId + " " + attrs);
    }
}
