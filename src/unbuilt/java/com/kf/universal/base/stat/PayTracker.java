/*
 * Sends an Omega event and, whenever PayParamsStore holds payment params, adds their order fields
 * to it first.
 */
package com.kf.universal.base.stat;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报 Omega 埋点，存在当前支付参数时附带订单信息
 */
public class PayTracker {
    public static void track(String eventId) {
        track(eventId, null);
    }

    public static void track(String eventId, Map<String, Object> param) {
        UniversalPayParams host = PayParamsStore.INSTANCE.getParams();
        if (host != null) {
            // With no stored params and a null map, null is passed to trackEvent as it is.
            if (param == null) {
                param = new HashMap<>();
            }
            // These puts change the caller's own map and replace any entries with the same keys.
            param.put(StatKeys.ParamKeys.businessId, host.bid);
            param.put(StatKeys.ParamKeys.orderId, host.oid);
            param.put(StatKeys.ParamKeys.orderStatus, host.orderStatus);
            param.put(StatKeys.ParamKeys.carlevel, host.carLevel);
            // For example, isPrepay true with source 5 reports 1, and isPrepay false reports 5.
            param.put(StatKeys.ParamKeys.source, host.isPrepay ? 1 : host.source);
        }
        OmegaSDK.trackEvent(eventId, param);
    }
}
