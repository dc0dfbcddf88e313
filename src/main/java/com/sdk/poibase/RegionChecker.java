/*
 * Tests whether a longitude/latitude point lies inside a fixed polygon built once in a static
 * block, using ray casting over every edge of every polygon in the list. The overloads that take
 * request parameters return true outright for global requests and otherwise test the current
 * address's coordinates. They return false when the parameter or its address is null.
 */
package com.sdk.poibase;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RegionChecker {

    /**
     * Vertices are stored as (longitude, latitude) pairs, with first as longitude and second as
     * latitude. The last vertex joins back to the first.
     */
    private static List<Pair<Double, Double>> polygon = new ArrayList<>();
    private static List<List<Pair<Double, Double>>> polygons = new ArrayList<>();

    static {
        polygon.add(new Pair<>(140.522690, 45.644768));
        polygon.add(new Pair<>(149.179916, 45.644768));
        polygon.add(new Pair<>(144.785385, 35.817813));
        polygon.add(new Pair<>(130.634995, 29.343875));
        polygon.add(new Pair<>(127.470932, 32.768800));

        polygons.add(polygon);
    }

    public static boolean contains(double lng, double lat) {
        return isInsidePolygons(lng, lat, polygons);
    }

    public static boolean contains(AddressParam addrParam) {
        if (addrParam == null) {
            return false;
        }
        if (addrParam.isGlobalRequest) {
            return true;
        }
        if (addrParam.currentAddress != null) {
            return contains(addrParam.currentAddress.lng, addrParam.currentAddress.lat);
        }
        return false;
    }

    public static boolean contains(CommonParam p) {
        if (p == null) {
            return false;
        }
        if (p.isGlobalRequest) {
            return true;
        }
        if (p.currentAddress != null) {
            return contains(p.currentAddress.lng, p.currentAddress.lat);
        }
        return false;
    }

    // Ray casting: counts edge crossings above the point; an odd count means inside.
    private static boolean isInsidePolygons(double lng, double lat, List<List<Pair<Double, Double>>> polygons) {
        // A set is used rather than a counter. When the ray passes exactly through a vertex, both
        // edges meeting there give the same (lng, crossingLat) pair, so that crossing is counted
        // once. Crossings from all polygons go into this one set.
        Set<Pair<Double, Double>> intersection = new HashSet<>();
        for (List<Pair<Double, Double>> polygon : polygons) {
            int pointCount = polygon.size();
            for (int i = 0; i < pointCount; ++i) {
                // j wraps to 0 so that the closing edge, from the last vertex back to the first,
                // is also tested.
                int j = i == pointCount - 1 ? 0 : i + 1;
                double latA = polygon.get(i).second;
                double latB = polygon.get(j).second;

                double lonA = polygon.get(i).first;
                double lonB = polygon.get(j).first;

                // An edge lying wholly at or below the point's latitude cannot cross the ray,
                // which runs toward higher latitude.
                if (lat >= latA && lat >= latB) {
                    continue;
                }
                // The product is negative only when lng falls outside the edge's longitude span.
                // For lonA 1, lonB 3 and lng 4 it is (3-4)*(4-1) = -3, so that edge is skipped.
                if ((lonB - lng) * (lng - lonA) < 0.0) {
                    continue;
                } else if (Math.abs(lonB - lonA) < 1e-7f) {
                    continue;
                } else {
                    // Interpolates the edge's latitude at lng. For example, edge (0,0)-(2,4) at
                    // lng 1 gives crossingLat = (1*4 + 1*0) / 2 = 2.
                    double crossingLat = ((lng - lonA) * latB + (lonB - lng) * latA) / (lonB - lonA);
                    // Keeps only crossings strictly above the point that also fall within the
                    // edge's own latitude range.
                    if (crossingLat > lat && (latB - crossingLat) * (crossingLat - latA) >= 0.0) {
                        intersection.add(new Pair<>(lng, crossingLat));
                    }
                }
            }
        }
        return intersection.size() % 2 == 1;
    }

    public static boolean isInsideLegacy(double lng, double lat) {
        return false;
    }
}
