/*
 * Collects startup milestones of the map screen, such as times, coordinates and codes, into one
 * process-wide attribute map. It sends them as a single Omega event named map_element_show_time.
 * getInstance lazily builds the one shared tracker, and every instance method is synchronized on
 * it, so callers on any thread work on the same map. Each record method writes only when its guard
 * key is still absent, so the first call wins and later ones are dropped. recordAnnotationUpdate
 * ends by calling report, which fills missing time keys with -1 and sends the map at most once
 * until reset clears it.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapTimingTracker {

    /**
     * These are the attribute keys of the event. Keys whose names end in TIME hold epoch
     * milliseconds, taken either from System.currentTimeMillis or from a time passed in by the
     * caller.
     */
    public static final String APP_LAUNCH_TIME = "app_launch_time";
    public static final String APP_LAUNCH_TYPE = "app_launch_type";
    public static final String HOT = "hot";
    public static final String COLD = "cold";
    public static final String MAP_CREATE_TIME = "map_create_time";
    public static final String MAP_INITIALIZE_TIME = "map_initialize_time";
    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time";
    public static final String MAP_SHOW_TIME = "map_show_time";
    public static final String PIN_REQUEST_TIME = "pin_request_time";
    public static final String PIN_RESPONSE_TIME = "pin_response_time";
    public static final String PIN_RESULT_LNG1 = "pin_result_lng1";
    public static final String PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String PIN_RESULT_LNG2 = "pin_result_lng2";
    public static final String PIN_RESULT_LAT2 = "pin_result_lat2";
    public static final String PIN_RESULT_LNG3 = "pin_result_lng3";
    public static final String PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time";
    public static final String ADD_PRODUCTID_TIME = "add_productid_time";
    public static final String PRODUCTID = "productid";
    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time";

    public static final String LOC_START_TIME = "loc_start_time";
    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code";

    public static final String PIN_REQUEST_LNG = "pin_request_lng";
    public static final String PIN_REQUEST_LAT = "pin_request_lat";
    public static final String PIN_RESPONSE_LNG = "pin_response_lng";
    public static final String PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String PIN_RESPONSE_STATE = "pin_response_state";

    public static final String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";
    public static final String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";
    public static final String LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";

    public static final String SPLASH_START_TIME = "splash_start_time";
    public static final String MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    public static final String MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public static final String MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";

    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat";

    public static final String BUBBLE_SHOW_TIME = "bubble_show_time";
    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";
    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";

    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";
    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";

    public static final String MAP_VENDOR = "map_vendor";
    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";



    /**
     * Created on the first getInstance call and never replaced afterward.
     */
    private static MapTimingTracker instance;
    private Map<String, Object> attributes;
    /**
     * Set once the event has been sent, so later report calls only fill in defaults. reset clears
     * it.
     */
    private boolean reported;

    private MapTimingTracker() {
        reported = false;
        attributes = new HashMap<String, Object>();
    }

    public static synchronized MapTimingTracker getInstance() {
        if (instance == null) {
            instance = new MapTimingTracker();
        }
        return instance;
    }

    /**
     * Logs every call, even one that is then ignored because the tag already holds a time. The
     * stored value is a Long in milliseconds. Any key can be set this way, including
     * INTERNAL_MAP_INITIALIZED_TIME.
     */
    public synchronized void recordTime(String tag) {
        long time = System.currentTimeMillis();
        PoiLogger.log("Track", "%s=%s", tag, time);
        if (attributes.containsKey(tag)) {
            return;
        }
        attributes.put(tag, time);
    }

    public synchronized void verify() {
        if (attributes == null) {
            return;
        }
    }

    /**
     * Records the launch type and launch time together. The type key is the guard, so only the
     * first launch is kept.
     */
    public synchronized void recordAppLaunch(String appLaunchType) {
        if (attributes.get(APP_LAUNCH_TYPE) != null) return;
        attributes.put(APP_LAUNCH_TYPE, appLaunchType);
        attributes.put(APP_LAUNCH_TIME, System.currentTimeMillis());
    }

    public synchronized void recordMapCreate() {
        if (attributes.get(MAP_CREATE_TIME) != null) return;
        attributes.put(MAP_CREATE_TIME, System.currentTimeMillis());
    }

    public synchronized void recordMapInitialize() {
        if (attributes.get(MAP_INITIALIZE_TIME) != null) return;
        attributes.put(MAP_INITIALIZE_TIME, System.currentTimeMillis());
    }

    public synchronized void recordMapShow() {
        if (attributes.get(MAP_SHOW_TIME) != null) return;
        attributes.put(MAP_SHOW_TIME, System.currentTimeMillis());
    }

    public synchronized void recordMapVendor(int mapVendor) {
        if (attributes.get(MAP_VENDOR) != null) return;
        attributes.put(MAP_VENDOR, mapVendor);
    }


    /**
     * Guarded by the longitude key, which report never defaults. So this still writes, and
     * overwrites the time, after a report has put -1 under LOC_FIRST_SHOW_TIME.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (attributes.get(LOC_FIRST_SHOW_LNG) != null) return;
        attributes.put(LOC_FIRST_SHOW_LNG, lng);
        attributes.put(LOC_FIRST_SHOW_LAT, lat);
        attributes.put(LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
    }

    /**
     * Stores the requestTime passed in by the caller, not the current clock.
     */
    public synchronized void recordPinRequest(double lng, double lat, long requestTime) {
        if (attributes.get(PIN_REQUEST_LNG) != null) return;
        attributes.put(PIN_REQUEST_LNG, lng);
        attributes.put(PIN_REQUEST_LAT, lat);
        attributes.put(PIN_REQUEST_TIME, requestTime);
    }

    public synchronized void recordPinResponse(double lng, double lat, int state, long responseTime) {
        if (attributes.get(PIN_RESPONSE_LNG) != null) return;
        attributes.put(PIN_RESPONSE_LNG, lng);
        attributes.put(PIN_RESPONSE_LAT, lat);
        attributes.put(PIN_RESPONSE_STATE, state);
        attributes.put(PIN_RESPONSE_TIME, responseTime);
    }

    /**
     * The latitude key is the guard. The three result slots are independent, so each one keeps its
     * own first value.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT1) != null) return;
        attributes.put(PIN_RESULT_LAT1, lat);
        attributes.put(PIN_RESULT_LNG1, lng);
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT2) != null) return;
        attributes.put(PIN_RESULT_LAT2, lat);
        attributes.put(PIN_RESULT_LNG2, lng);
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT3) != null) return;
        attributes.put(PIN_RESULT_LAT3, lat);
        attributes.put(PIN_RESULT_LNG3, lng);
    }

    /**
     * Unlike the other record methods, this still calls report when its values are already set.
     * report itself sends only once.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long updateTime) {
        if (attributes.get(ANNOTATION_UPDATE_LNG) == null) {
            attributes.put(ANNOTATION_UPDATE_LNG, lng);
            attributes.put(ANNOTATION_UPDATE_LAT, lat);
            attributes.put(ANNOTATION_UPDATE_TIME, updateTime);
        }

        report();
    }

    public synchronized void recordProductId(int productid) {
        if (attributes.get(PRODUCTID) != null) return;
        attributes.put(PRODUCTID, productid);
        attributes.put(ADD_PRODUCTID_TIME, System.currentTimeMillis());
    }

    public synchronized void recordLocFirstErr(int code) {
        if (attributes.get(LOC_FIRST_ERR_CODE) != null) return;
        attributes.put(LOC_FIRST_ERR_CODE, code);
        attributes.put(LOC_FIRST_ERR_TIME, System.currentTimeMillis());
    }

    public synchronized void recordLocationPoiResponse(int code) {
        if (attributes.get(LOCATIONPOI_RESPONSE_CODE) != null) return;
        attributes.put(LOCATIONPOI_RESPONSE_CODE, code);
        attributes.put(LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
    }

    /**
     * Clears every key, including the -1 defaults, so the next round of record calls starts fresh
     * and report can send again.
     */
    public synchronized void reset() {
        attributes.clear();
        reported = false;
    }

    /**
     * Defaults are written before the reported check, so they land in the map on every call. A -1
     * placed here also blocks any later record method guarded by the same key. For example,
     * recordMapCreate called after a report sees -1 and keeps it.
     */
    public synchronized void report() {
        if (attributes.get(MAP_CREATE_TIME) == null) {
            attributes.put(MAP_CREATE_TIME, -1);
        }
        if (attributes.get(MAP_INITIALIZE_TIME) == null) {
            attributes.put(MAP_INITIALIZE_TIME, -1);
        }
        if (attributes.get(LOC_FIRST_SHOW_TIME) == null) {
            attributes.put(LOC_FIRST_SHOW_TIME, -1);
        }
        if (attributes.get(MAP_SHOW_TIME) == null) {
            attributes.put(MAP_SHOW_TIME, -1);
        }
        if (attributes.get(PIN_REQUEST_TIME) == null) {
            attributes.put(PIN_REQUEST_TIME, -1);
        }
        if (attributes.get(PIN_RESPONSE_TIME) == null) {
            attributes.put(PIN_RESPONSE_TIME, -1);
        }
        if (attributes.get(ANNOTATION_UPDATE_TIME) == null) {
            attributes.put(ANNOTATION_UPDATE_TIME, -1);
        }
        if (attributes.get(ADD_PRODUCTID_TIME) == null) {
            attributes.put(ADD_PRODUCTID_TIME, -1);
        }
        if (attributes.get(LOC_FIRST_ERR_TIME) == null) {
            attributes.put(LOC_FIRST_ERR_TIME, -1);
        }
        if (attributes.get(INTERNAL_MAP_INITIALIZED_TIME) == null) {
            attributes.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        }

        // After the first send the map can still change, but nothing more is sent until reset sets
        // this back to false.
        if (reported) return;

        Event event = Omega.newEvent("map_element_show_time");
        // Only keys present in the map become attributes. Coordinates, states and codes that were
        // never recorded are absent from the event rather than set to -1.
        event.putAllAttrs(attributes);
        event.putNetType();
        Omega.trackEvent(event);

        reported = true;
    }

    /**
     * Defaulted only in report. In the shown code it can be set only through recordTime.
     */
    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";
}
