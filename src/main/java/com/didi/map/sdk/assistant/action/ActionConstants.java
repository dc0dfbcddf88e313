/*
 * Holds the string action codes used by the assistant, grouped into nested static classes:
 * navigation actions and view switches, a traffic-report exit, search functions and scene events.
 * Every member is a static final String whose snake_case value is spelled like its field name.
 * Code matches incoming action strings against these with equals, as AssistantReporter does with
 * SceneEvent.chatBroadcast.
 */
package com.didi.map.sdk.assistant.action;

/**
 * 语音助手常量整理.
 */
public class ActionConstants {

    /**
     * 动作execute action 常量.
     */
    public static class NaviAction {
        /**
         * These strings are compared by exact value, so changing a literal stops any equals check
         * against an incoming action from matching, even if the field name stays the same.
         */
        public static final String naviBroadcastChange = "navi_broadcast_change";

        public static final String naviBroadcastNext = "navi_broadcast_next";

        public static final String roadConditionBroadcast = "road_condition_broadcast";

        public static final String etaFuncStart = "eta_func_start";

        public static final String naviPoiFuncStart = "navi_poi_func_start";

        public static final String edaFuncStart = "eda_func_start";

        public static final String naviFuncStop = "navi_func_stop";

        public static final String naviFuncStart = "navi_func_start";

        public static final String naviVoiceOn = "navi_voice_on";

        public static final String naviVoiceOff = "navi_voice_off";

        public static final String naviVoiceMax = "navi_voice_max";

        public static final String naviTrafficOn = "navi_traffic_on";

        public static final String naviTrafficOff = "navi_traffic_off";

        public static final String changeRoad = "change_road";

        public static final String refreshRoad = "refresh_road";

        public static final String turnOnVoiceSquare = "turn_on_voice_square";

        public static final String naviPositionCorrect = "navi_position_correct";

        /**
         * Seven separate codes share the navi_end_replace prefix, each its own value.
         */
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";

        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";

        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";

        public static final String naviEndReplaceSingle = "navi_end_replace_single";

        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";

        public static final String naviEndReplaceNull = "navi_end_replace_null";

        public static final String trafficReportSuccess = "traffic_report_success";

        /**
         * The literal is split across two lines only for width; its value is the single string
         * traffic_report_request_position.
         */
        public static final String trafficReportRequestPosition =
                "traffic_report_request_position";

        public static final String trafficReportRequestType = "traffic_report_request_type";


        /**
         * 导航中视图常量.
         */
        public static final String naviViewFull = "navi_view_full"; //全览

        public static final String naviViewPart = "navi_view_part"; //局部

        public static final String naviViewSwitch = "navi_view_switch";

        public static final String naviModeSwitch = "navi_mode_switch"; //切换模式

        public static final String naviRouteSwitch = "navi_route_switch"; //切换路线
    }


    /**
     * 导航中路况报告.
     */
    public static class TrafficReport {
        /**
         * TrafficReport holds only the exit code, kept apart from the traffic_report_ strings in
         * NaviAction even though it shares their prefix.
         */
        public static final String trafficReportExit = "traffic_report_exit";
    }

    //语音助手搜索
    public static class SearchFunc {
        public static final String sugExaFuncStart = "sug_exa_func_start";
        public static final String recFuncStar = "rec_func_star";
        public static final String sugFuncStart = "sug_func_start";
    }

    /**
     * SceneEvent.chatBroadcast is the code checked in AssistantReporter.reportAction, where a
     * match lets the chat purpose be added to the action event.
     */
    public static class SceneEvent {
        public static final String brightChange = "bright_change";

        public static final String chatBroadcast = "chat_broadcast";

        /**
         * exception and exception_net_unavailable are two distinct values; an equals check against
         * one never matches the other.
         */
        public static final String exception = "exception";

        public static final String exceptionNetUnavailable = "exception_net_unavailable";

        public static final String mapScaleChange = "map_scale_change";

        public static final String mapThemeChange = "map_theme_change";

        public static final String ignore = "ignore";

        public static final String popOptCancel = "pop_opt_cancel";

        public static final String popOptConfirm = "pop_opt_confirm";

        public static final String showNaviLine = "show_navi_line";

        public static final String volumeChange = "volume_change";

        public static final String televiChange = "televi_change";

        public static final String shutdown = "shutdown";

    }
}
