/*
 * Describes a named, coded point on a route with an optional coordinate. Points can be copied,
 * compared and tested for nearness. Equality and hashing use only name, code and location, so type
 * and extraInfo never affect them.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawaii.utils.CompareUtils;
import com.didi.hawiinav.element.RouteElement;
import com.didi.map.common.utils.DistanceUtils;
import com.didi.map.outer.model.LatLng;

import java.util.Objects;

/***
 * 路径点：名称、编码与坐标
 *
 */
public class RoutePoint extends RouteElement {

    public static final int DEFAULT_TYPE = 0;
    /**
     * The copy constructor does not carry type over, so the copy keeps the empty string.
     */
    public String type = "";
    public String name = "";
    public String code = "";
    public LatLng location;

    public RoutePoint() {
    }

    /**
     * Builds a new LatLng when the source has a location and shares the extraInfo reference.
     */
    public RoutePoint(RoutePoint source) {
        name = source.name;
        code = source.code;
        location = source.location == null ? null : new LatLng(source.location);
        extraInfo = source.extraInfo;
    }

    /***
     * 判断与另一点的距离是否不超过给定阈值
     */
    public boolean isWithinDistance(RoutePoint source, int threshold) {
        // Returns false if either point lacks a location, even when both lack one.
        if(location == null || source.location == null) {
            return false;
        } else {
            // A distance exactly equal to threshold counts as within. The threshold is in the unit
            // that DistanceUtils.distanceBetween returns.
            return DistanceUtils.distanceBetween(location, source.location) <= threshold;
        }
    }

    /**
     * Unlike the copy constructor, this copies type but not extraInfo. Both leave location null
     * when the source has none.
     */
    public RoutePoint copy() {
        RoutePoint point = new RoutePoint();
        point.type = type;
        point.name = name;
        point.code = code;
        if(null != location) {
            point.location = new LatLng(location);
        }
        return point;
    }

    @Override
    public boolean equals(Object o) {
        if (o != null) {
            if (!(o instanceof RoutePoint)) {
                return false;
            } else {
                final RoutePoint element = (RoutePoint) o;
                return
                        CompareUtils.isEqual(element.name, name)
                                && CompareUtils.isEqual(element.code, code)
                                && CompareUtils.isEqual(element.location, location);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal points give equal hashes.
        return Objects.hash(name, code, location);
    }

}
