/*
 * Route element that carries a title, an ordered list of route segments, three integer mode
 * constants and an index that starts at zero.
 */
package com.didi.hawiinav.route.guide;

import com.didi.hawiinav.element.RouteElement;
import com.didi.hawiinav.route.model.RouteSegment;

import java.util.ArrayList;

public class RouteGuideInfo extends RouteElement {
	public int currentIndex = 0;
	public static final int MODE_TWO = 0x02;
	public static final int MODE_SEVEN = 0x07;
	public static final int MODE_SIX = 0x06;
	public ArrayList<RouteSegment> segments;
	public String title;
}
