/*
 * Reads map zoom levels and snap rates. When an Apollo toggle is allowed, the values come from its
 * experiment parameters; otherwise fixed constants are used. getSyncDepartureAdsorbRate picks a
 * rate by drag count, and SensingRangeChecker compares that rate with the distance divided by the
 * screen width.
 */
package com.didi.sdk.map.common.base.constants;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapLevelConfig {
    public static final String TAG = "seventytwoklwejguj";

    /**
     * Level returned for an empty key, and the default for normalMapLevelKey.
     */
    private static final float fallbackMapLevel = 17;

    public final static String normalMapLevelKey = "normal_maplevel";
    public final static String minMapLevelKey = "min_maplevel";
    public final static String showPoiMapLevelKey = "show_poi_maplevel";

    public static final float defaultMapLevel = 14;
    public static final float overlayMapLevel = 15;
    private static final float maxAdsorbRate = 0.05f;

    /**
     * A null or empty key returns 17. Otherwise normal_maplevel, matched without regard to case,
     * defaults to 17 and any other key defaults to 14. When the toggle is allowed, the experiment
     * may replace that default. For example, min_maplevel with the toggle off returns 14.
     */
    public static float getBestViewMapLevel(String maplevelKey) {
        if (TextUtils.isEmpty(maplevelKey)) {
            return fallbackMapLevel;
        }
        final IToggle toggle = Apollo.getToggle("map_dropoff_confirm_bestview_maplevel_Android");
        if (toggle.allow()) {
            return (float) toggle.getExperiment().getParam(maplevelKey, normalMapLevelKey.equalsIgnoreCase(maplevelKey) ? fallbackMapLevel : defaultMapLevel);
        }
        return normalMapLevelKey.equalsIgnoreCase(maplevelKey) ? fallbackMapLevel : defaultMapLevel;
    }

    /**
     * Returns the show_poi_maplevel experiment value when the toggle is allowed, and 15 otherwise.
     */
    public static float getOverlayMapLevel() {
        final IToggle toggle = Apollo.getToggle("map_dropoff_confirm_overlay_maplevel_Android");
        if (toggle.allow()) {
            return (float) toggle.getExperiment().getParam(showPoiMapLevelKey, overlayMapLevel);
        }

        return overlayMapLevel;
    }

    public static boolean isRoamFoldStrategyEnabled() {
        final IToggle toggle = Apollo.getToggle("roam_mapPickUpTitle_foldStrategy");
        return toggle.allow();
    }

    /**
     * Fixed rates with no toggle: sensingType 0 gives 0.05, and any other value, negative ones
     * included, gives 0.01.
     */
    public static float getAdsorbRate(int sensingType) {
        float nearestRate = sensingType == 0 ? 5F / 100 : 1F / 100;
        MapBaseHelper.log(TAG, "getAdosorbRate =--nearestRate=" + nearestRate + "--mapdragTimes=" + sensingType);
        return nearestRate;
    }

    public static float getSyncDepartureAdsorbRate(int sensingType) {
        // Stays at 0.05 when the toggle is off or sensingType is negative.
        float nearestRate = maxAdsorbRate;

        final IToggle toggle = Apollo.getToggle("map_alter_pickup_point_510");
        if (toggle.allow()) {
            if (sensingType == 0) {
                //后台可配置，第一次拖动
                String last = (String) toggle.getExperiment().getParam("max_range", "0.05");
                nearestRate = Float.parseFloat(last);
            } else if (sensingType == 1) {
                //后台可配置，第二次拖动
                String secondLast = (String) toggle.getExperiment().getParam("middle_range", "0.01");
                nearestRate = Float.parseFloat(secondLast);
            } else if (sensingType > 1) {
                //后台可配置，后续拖动
                String following = (String) toggle.getExperiment().getParam("min_range", "0.00");
                nearestRate = Float.parseFloat(following);
            }
        }

        // allow() is queried a second time here, only for the log line.
        MapBaseHelper.log(TAG, "getSyncDepartureAdosorbRate-toggle.allow()=" + toggle.allow()
                + "--nearestRate=" + nearestRate + "--mapdragTimes=" + sensingType);
        return nearestRate;
    }
}
