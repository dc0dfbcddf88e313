/*
 * Collects the remote method-name strings in one interface, so each field is implicitly public,
 * static and final and needs no instance. These are compile-time constants, so their values are
 * copied into the classes that read them, and changing one means rebuilding those callers too.
 */
package com.didichuxing.tracklib.cache;

public interface ApiPaths {

    String KOP_TIME_METHOD = "kop.time";

    String START_JOURNEY_METHOD = "pf.dss.startJourney";

    String END_JOURNEY_METHOD = "pf.dss.endJourney";

    String HEARTBEAT_METHOD = "pf.dss.heatbeat";

    /**
     * This is a separate string from HEARTBEAT_METHOD, so switching between the two changes which
     * remote method is named.
     */
    String HEARTBEAT_IMU_METHOD = "pf.dss.heartbeatWithIMU";

    String GET_WARN_DATA_BY_LOCATION_METHOD = "dss.xuanwu.b.getDrivingWarnDataByLocation";

    String REPORT_BUMP_ALERT_METHOD = "dss.xuanwu.b.reportBumpAlert";

    String REPORT_COLLISION_METHOD = "pf.dss.reportCollision";

    String REPORT_DRIVER_INFO_METHOD = "pf.dss.reportDriverInfo";

    String RIDE_SAFE_CALL_METHOD = "lj.dss.d.rideSafeCall";

    String RIDE_SAFE_POINTS_METHOD = "lj.dss.d.rideSafePoints";

    String START_DISTRACTION_METHOD = "pf.dss.startDistraction";

    String REPORT_RISK_BEHAVIOR_METHOD = "pf.dss.reportRiskBehavior";

    String REPORT_SUDDEN_INFO_METHOD = "pf.dss.reportSuddenInfo";

    String END_DISTRACTION_METHOD = "pf.dss.endDistraction";

    String GET_RULE_INFO_METHOD = "pf.dss.getRuleInfo";

    String DISTRACTION_EXEMPT_METHOD = "pf.dss.distractionExempt";

    String REPORT_DRIVING_RISK_METHOD = "pf.dss.reportDrivingRisk";

    String UPLOAD_RISK_INFO_METHOD = "pf.dss.uploadRiskInfo";
}
