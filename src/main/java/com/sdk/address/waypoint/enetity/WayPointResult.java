package com.sdk.address.waypoint.enetity;

import com.sdk.poibase.WayPointDataPair;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Way Point Result。
 */
public class WayPointResult implements Serializable {

    /**
     * Extra key under which the way point result is passed
     */
    public static final String EXTRA_WAY_POINT_RESULT = "ExtraWayPointResult";

    /**
     * way point result data pairs
     */
    public ArrayList<WayPointDataPair> results;

}
