/*
 * Compares coordinates and POIs and computes great-circle distances. isSamePoi builds a LatLng
 * from each POI's base info and uses exact equality in isSameLatLng, while isNearby allows a small
 * per-axis tolerance through isCloseEnough. calculateDistance stands apart from the others, and
 * getCoordinateType picks a coordinate system name from the map vendor.
 */
package com.didi.sdk.map.common.base.constants;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {

    /**
     * calculateDistance returns distances in the same unit as this radius; both fields are static
     * but not final.
     */
    private static double EARTH_RADIUS = 6370693.5;
    /**
     * Approximates π / 180.
     */
    private static double DEG_TO_RAD = 0.01745329252;

    /**
     * Latitude and longitude are checked separately, so this tests a small square box rather than
     * a distance; a null argument gives false.
     */
    public static boolean isNearby(LatLng a, LatLng b) {
        return a != null && b != null && isCloseEnough(a.latitude, b.latitude)
                && isCloseEnough(a.longitude, b.longitude);
    }

    public static boolean isSameLatLng(LatLng a, LatLng b) {
        // Uses exact double equality, so coordinates that differ only by rounding count as
        // different.
        return a != null && b != null && a.latitude == b.latitude && a.longitude == b.longitude;
    }

    public static boolean isSamePoi(RpcPoi a, RpcPoi b) {
        if (a == null || !a.isBaseInfoValid() || b == null || !b.isBaseInfoValid()) {
            return false;
        }

        LatLng p1 = new LatLng(a.base_info.lat, a.base_info.lng);
        LatLng p2 = new LatLng(b.base_info.lat, b.base_info.lng);

        return isSameLatLng(p1, p2);
    }

    private static boolean isCloseEnough(double x, double y) {
        double difference = Math.abs(x - y);
        // The tolerance is a float literal widened to double, so the threshold is the float
        // nearest to 0.00001 rather than the exact decimal.
        return difference <= 0.00001f;
    }

    /**
     * Longitude comes before latitude in the parameters. This applies the spherical law of
     * cosines. Rounding can push cosAngle just past 1 for identical points, and acos would then
     * return NaN.
     */
    public static double calculateDistance(double lng1, double lat1, double lng2, double lat2) {
        double lat1Rad = lat1 * DEG_TO_RAD;
        double lat2Rad = lat2 * DEG_TO_RAD;
        double cosAngle = Math.sin(lat1Rad) * Math.sin(lat2Rad)
                + Math.cos(lat1Rad) * Math.cos(lat2Rad) * Math.cos(lng1 * DEG_TO_RAD - lng2 * DEG_TO_RAD);
        // 限制在acos的定义域内
        if (cosAngle > 1.0D) {
            cosAngle = 1.0D;
        } else if (cosAngle < -1.0D) {
            cosAngle = -1.0D;
        }
        // The result runs from 0 for identical points up to π times EARTH_RADIUS for antipodal
        // points.
        return EARTH_RADIUS * Math.acos(cosAngle);
    }

    public static String getCoordinateType(MapVendor vendor) {
        // Only GOOGLE maps to wgs84; every other vendor, and null, gives gcj02.
        if (vendor == MapVendor.GOOGLE) {
            return "wgs84";
        }
        return "gcj02";
    }
}
