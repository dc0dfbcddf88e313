/*
 * Holds the guidance state for one car navigation step: toll details, guidance texts, indices,
 * gate, lane, tunnel and node lists, an arrival flag and an attached car info. Two instances are
 * equal when their toll type, route index, inherited state and key, and four text fields match,
 * and their fork-node and way-node lists then match entry by entry. Toll text follows the toll
 * type only through setTollType, so assigning tollType directly leaves tollText unchanged.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawiinav.core.model.car.CarInfo;
import com.didi.hawiinav.core.model.car.GateInfo;
import com.didi.hawiinav.core.model.car.LaneGuide;
import com.didi.hawiinav.core.model.car.TunnelInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

/***
 * 车导航引导信息
 *
 */
public class NavGuideInfo extends GuideBase {
    /**
     * Fixed Chinese guidance phrases for manoeuvres such as turns, U-turns, forks, roundabout
     * entry and exit, main and side roads, start, end and waypoint.
     */
    public static final String GUIDE_TEXT_01 = "向右后方行驶";
    public static final String GUIDE_TEXT_02 = "右后转";
    public static final String GUIDE_TEXT_03 = "向左后方行驶";
    public static final String GUIDE_TEXT_04 = "靠右";
    public static final String GUIDE_TEXT_05 = "直行";
    public static final String GUIDE_TEXT_06 = "出主路";
    public static final String GUIDE_TEXT_07 = "进入中间岔路";
    public static final String GUIDE_TEXT_08 = "进入右岔路";
    public static final int CODE_ONE = 1;
    public static final String GUIDE_TEXT_09 = "进入左岔路";
    public static final String GUIDE_TEXT_10 = "终点";
    public static final String GUIDE_TEXT_11 = "向右前方行驶";
    public static final String GUIDE_TEXT_12 = "向左前方行驶";
    public static final int CODE_TWO = 2;
    public static final String GUIDE_TEXT_13 = "靠左";
    public static final String GUIDE_TEXT_14 = "进入主路";
    public static final String GUIDE_TEXT_15 = "进入辅路";
    public static final int CODE_ZERO = 0;
    public static final String GUIDE_TEXT_16 = "右转";
    public static final String GUIDE_TEXT_17 = "出环岛";
    public static final String GUIDE_TEXT_18 = "进入环岛";
    public static final String GUIDE_TEXT_19 = "左转调头";
    public static final String GUIDE_TEXT_20 = "起点";
    public static final String GUIDE_TEXT_21 = "左转";
    public static final String GUIDE_TEXT_22 = "左后转";
    public static final String GUIDE_TEXT_23 = "途经点";
    public static final String GUIDE_TEXT_24 = "偏左转";
    public static final String GUIDE_TEXT_25 = "偏右转";
    public int tollType = 0;
    public String tollText = "";
    public String guideText = "";
    public int routeIndex;
    public int lastIndex;
    public int gateIndex;
    public ArrayList<GateInfo> gates;
    public ArrayList<GateInfo> tollGates;
    private CarInfo carInfo;
    public boolean arrived = false;
    public ArrayList<LaneGuide> laneGuides;
    public String exitName = "";
    public ArrayList<GuideNode> wayNodes, forkNodes, turnNodes;
    public String nextRoadName;
    public ArrayList<TunnelInfo> tunnels;
    /**
     * Only endName starts as the empty string; startName starts as null.
     */
    public String startName, endName = "";
    public String description = "";

    @Override
    public boolean equals(Object object) {
        // A null argument or one of another type skips this block and goes to the inherited equals
        // at the end.
        if (object != null && object instanceof NavGuideInfo) {
            NavGuideInfo info = (NavGuideInfo) object;
            // Any mismatch here returns early. The text comparisons call equals on the other
            // object's values.
            if (info.tollType != tollType ||
                    info.routeIndex != routeIndex ||
                    info.state != state ||
                    !info.description.equals(description) ||
                    !info.guideText.equals(guideText) ||
                    !info.endName.equals(endName) ||
                    !info.exitName.equals(exitName) ||
                    !info.key.equals(key)) {
                return false;
            }
            // Fork nodes are compared only when both lists exist; if either is null, this check is
            // skipped and does not fail. For example, lists of sizes 2 and 3 return false.
            if (info.forkNodes != null && forkNodes != null) {
                if (info.forkNodes.size() != forkNodes.size()) {
                    return false;
                }
                for (int i = 0; i < info.forkNodes.size(); i++) {
                    GuideNode node = info.forkNodes.get(i);
                    GuideNode guideNode = forkNodes.get(i);
                    // Two null entries at the same position match, and exactly one null is a
                    // mismatch. Two nodes match only if they share a name and pass RoutePoint
                    // equality, which compares name, code and location.
                    if (node != null || guideNode != null) {
                        if ((node != null && guideNode != null)
                                && (node.name.equals(guideNode.name) && node.equals(guideNode))) {
                            continue;
                        }
                        return false;
                    }
                }
            }
            // If either side has no way-node list, the result is equal. So two infos with matching
            // fields and fork nodes are equal even when only one of them has way nodes.
            if (info.wayNodes == null || wayNodes == null) {
                return true;
            }

            if (info.wayNodes.size() != wayNodes.size()) {
                return false;
            }
            for (int i = 0; i < info.wayNodes.size(); i++) {
                GuideNode node = info.wayNodes.get(i);
                GuideNode guideNode = wayNodes.get(i);
                if (node != null || guideNode != null) {
                    if ((node != null && guideNode != null)
                            && (node.name.equals(guideNode.name) && node.equals(guideNode))) {
                        continue;
                    }
                    return false;
                }
            }
            return true;
        }
        return super.equals(object);
    }

    public NavGuideInfo() {
    }

    @Override
    public void read(DataInputStream input) throws Exception {

    }

    public void readExtra(DataInputStream input) throws Exception {

    }

    @Override
    public void write(DataOutputStream output) throws Exception {

    }

    /**
     * Keeps tollText in step with the code. A value of 1 gives the whole-route toll text, 2 gives
     * the partial-route toll text, and 0 or any other value clears it.
     */
    public void setTollType(int tollType) {
        this.tollType = tollType;
        if (this.tollType == 1) {
            this.tollText = "全路段收费";
        } else if (this.tollType == 2) {
            this.tollText = "部分路段收费";
        } else {
            this.tollText = "";
        }
    }

    /**
     * Stores the reference as given; getCarInfo returns that same object, or null if none was ever
     * set.
     */
    public void setCarInfo(CarInfo info) {
        carInfo = info;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }
}
