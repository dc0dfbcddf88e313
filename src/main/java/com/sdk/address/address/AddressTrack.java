package com.sdk.address.address;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 选址页添加地址入口埋点
 */
public class AddressTrack {

    public static void trackAddAddressShow(String searchId, String functionId, int entrance, int addressType) {
        OmegaSDK.trackEvent("map_poi_add_address_sw", addressAttrs(searchId, functionId, entrance, addressType));
    }

    public static void trackAddAddressClick(String searchId, String functionId, int entrance, int addressType) {
        OmegaSDK.trackEvent("map_poi_add_address_ck", addressAttrs(searchId, functionId, entrance, addressType));
    }

    public static void trackAddAddressVisible(int entrance) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("entrance", entrance);
        OmegaSDK.trackEvent("map_poi_add_address_visible", attrs);
    }

    private static Map<String, Object> addressAttrs(String searchId, String functionId, int entrance, int addressType) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("search_id", searchId);
        attrs.put("function_id", functionId);
        attrs.put("entrance", entrance);
        attrs.put("address_type", addressType);
        return attrs;
    }
}
