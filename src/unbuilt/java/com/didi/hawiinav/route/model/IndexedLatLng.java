package com.didi.hawiinav.route.model;

import com.didi.map.outer.model.LatLng;

public class IndexedLatLng extends RoutePoint {
    /***
     * The segment index.
     */
    public int segmentIndex;
    /***
     * The point index.
     */
    public int pointIndex = -1;
    public LatLng latLng;

    public IndexedLatLng() {

    }

    /**
     * latLng is not copied and stays null.
     */
    public IndexedLatLng(IndexedLatLng source) {
        super(source);
        segmentIndex = source.segmentIndex;
        pointIndex = source.pointIndex;
    }
}
