/*
 * Named list of route segments with a highlight flag and an index that defaults to -1.
 */
package com.didi.hawiinav.route.guide;

import com.didi.hawiinav.route.model.RouteSegment;

import java.util.ArrayList;

public class RouteSection {
	public boolean highlighted = false;
	public int index = -1;
	public String name;
	public ArrayList<RouteSegment> nodes;
	
}
