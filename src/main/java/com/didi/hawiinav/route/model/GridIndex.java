/*
 * Holds a pair of integer grid coordinates, both starting at zero.
 */
package com.didi.hawiinav.route.model;

public class GridIndex {
    public int xIndex = 0;
    public int yIndex = 0;
}
