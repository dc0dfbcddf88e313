/*
 * Holds process-wide gateway settings in static fields: the gateway URL, which starts at
 * SAFETY_GATEWAY_URL, plus the app key, secret and header map. Each of the two init overloads sets
 * only its own fields from a separate context, so they can run in either order.
 */
package com.didichuxing.tracklib.cache;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

public class GatewayConfig {

    public static final String SAFETY_GATEWAY_URL =
            "https://api.example" + ":443" + "/gateway?";

    public static final String KOP_GATEWAY_URL =
            "https://kop.example" + ":443" + "/kop_osim/gateway?";

    private static String gatewayUrl = SAFETY_GATEWAY_URL;
    private static String appKey = "";
    private static String appSecret = "";
    private static Map<String, String> kopHeaders;

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * Null is ignored so an earlier key survives, but an empty string is still stored. The secret
     * setter below works the same way.
     */
    private static void setAppKey(String appKey) {
        if (appKey != null) {
            GatewayConfig.appKey = appKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            GatewayConfig.appSecret = appSecret;
        }
    }

    /**
     * Unlike the key and secret, an empty URL is also ignored, so the default stays.
     */
    private static void setGatewayUrl(String gatewayUrl) {
        if (!TextUtils.isEmpty(gatewayUrl)) {
            GatewayConfig.gatewayUrl = gatewayUrl;
        }
    }

    /**
     * Returns null until init(IEnvContext) has run.
     */
    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    /**
     * Copies the map, so later changes to the caller's map do not show here. A null map makes the
     * HashMap constructor throw NullPointerException.
     */
    private static void setKopHeaders(Map<String, String> kopHeaders) {
        GatewayConfig.kopHeaders = new HashMap<>(kopHeaders);
    }

    public static void init(ITrackerContext trackerContext) {
        if (trackerContext != null) {
            setAppKey(trackerContext.getAppKey());
            setAppSecret(trackerContext.getAppSecret());
        }
    }

    public static void init(IEnvContext envContext) {
        if (envContext != null) {
            setGatewayUrl(envContext.getUrlKop());
            setKopHeaders(envContext.getKopHeaders());
        }
    }
}
