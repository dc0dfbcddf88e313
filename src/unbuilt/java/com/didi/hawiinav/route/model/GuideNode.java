/*
 * Route point that adds a text label and an integer priority, which defaults to zero, along with
 * four kind constants. It does not override equals, so equality stays that of RoutePoint: name,
 * code and location.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawiinav.common.io.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class GuideNode extends RoutePoint implements StreamSerializable {
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_ONE = 1;
    public static final int KIND_FOUR = 4;

    public String label;
    public int priority = 0;

    @Override
    public void read(DataInputStream input) throws Exception {}

    @Override
    public void write(DataOutputStream output) throws Exception {}
}
