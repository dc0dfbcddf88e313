/*
 * Sends analytics events for the voice assistant through EventTracker: each public static method
 * creates an event by name, chains put calls for its fields and ends with send, so each call
 * builds exactly one event. Location fields go through the two private formatLocation overloads,
 * which turn a missing or zero position into an empty string. Several methods add g_BizId driving
 * only when AssistantConfig.Driving reports enabled, and some read the product or recognized text
 * from the shared AssistantInfo singleton. Some also write a line to Logger under TAG before
 * sending. The class holds no mutable state.
 */
package com.didi.map.sdk.assistant.business;

import android.text.TextUtils;

import com.didi.map.sdk.assistant.AssistantConfig;
import com.didi.map.sdk.assistant.action.ActionConstants;
import com.didi.map.sdk.assistant.log.Logger;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class AssistantReporter {
    /**
     * Log tag passed to Logger.info by the methods that trace before sending; it is never put into
     * an event.
     */
    private static final String TAG = "AssistantOmega";

    /**
     * INT_ONE and INT_TWO serve as case labels in reportCloseListen's method mapping, where the
     * code 4 is matched as a bare literal instead.
     */
    public static final int INT_ONE = 1;
    public static final int INT_TWO = 2;
    public static final int INT_THREE = 3;
    public static final String TEXT_ONE = "1";
    public static final String TEXT_TWO = "2";

    /**
     * Sets g_BizId to driving unconditionally, unlike the later methods that check
     * AssistantConfig.Driving first; errorcode carries the caller's int as given.
     */
    public static void reportBtError(int code) {
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("tech__navi_hmi_didi_assistant_bt");
        eventBuilder.put("g_BizId", "driving");
        eventBuilder.put("errorcode", code);
        eventBuilder.send();
    }


    /**
     * This and reportDownloadBegin send a bare named event with no fields attached.
     */
    public static void reportDownloadSuccess() {
        EventTracker.createEvent("tech_navi_hmi_didi_assistant_download_success").send();
    }

    public static void reportDownloadBegin() {
        EventTracker.createEvent("tech_navi_hmi_didi_assistant_download_begin").send();
    }

    public static void reportActive(RpcPoiBaseInfo rpcPoiBaseInfo, String userId, String
            pageId, String method, String sessionId) {
        // Location is written longitude first through the RpcPoiBaseInfo overload, or empty when
        // the info is null; product is read from the AssistantInfo singleton at the moment of the
        // call.
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("pub_navi_hmi_didi_assistant_active_en")
                .put("location", formatLocation(rpcPoiBaseInfo))
                .put("user_id", userId)
                .put("page_id", pageId)
                .put("method", method)
                .put("session_id", sessionId)
                .put("product", AssistantInfo.getInstance().getProduct());
        // g_BizId is added after the base fields and only when driving mode is enabled; otherwise
        // the event carries no business id at all.
        if (AssistantConfig.Driving.isEnabled()) {
            eventBuilder.put("g_BizId", "driving");
        }
        eventBuilder.send();
    }

    //pub_navi_hmi_didi_assistant_listen_sw
    public static void reportListen(RpcPoiBaseInfo rpcPoiBaseInfo, String text, String userId,
                                    String pageId, String method, String sessionId) {
        // Sends the same fields as reportActive plus the recognized text, but without the product
        // field.
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("pub_navi_hmi_didi_assistant_listen_sw")
                .put("location", formatLocation(rpcPoiBaseInfo))
                .put("user_id", userId)
                .put("text", text)
                .put("page_id", pageId)
                .put("method", method)
                .put("session_id", sessionId);
        if (AssistantConfig.Driving.isEnabled()) {
            eventBuilder.put("g_BizId", "driving");
        }
        eventBuilder.send();
    }

    public static void reportAction(ActionResult actionResult, String pageId, String sessionId,
                                    String action, String actionResultId) {
        // Sends no location field; action and action_result come straight from the caller's
        // strings, and product again comes from AssistantInfo.
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("pub_navi_hmi_didi_assistant_action_bt")
                .put("user_id", pageId)
                .put("session_id", sessionId)
                .put("action", action)
                .put("action_result", actionResultId)
                .put("product", AssistantInfo.getInstance().getProduct());
        if (AssistantConfig.Driving.isEnabled()) {
            eventBuilder.put("g_BizId", "driving");
        }
        // chat_purpose is attached only when the result is non-null, its action equals
        // SceneEvent.chatBroadcast and getChatPurpose returns non-empty text; a null actionResult
        // simply skips this block.
        if (actionResult != null && ActionConstants.SceneEvent.chatBroadcast.equals(actionResult
                .action)) {
            String purpose = actionResult.getChatPurpose();
            if (!TextUtils.isEmpty(purpose)) {
                eventBuilder.put("chat_purpose", purpose);
            }
        }
        eventBuilder.send();
    }

    public static void reportCloseListen(RpcPoiBaseInfo location, String pageId, String userId,
                                         String sessionId, int method) {
        // Maps the numeric close method to a one-letter code: 1 gives v, 2 gives c, 4 gives f, and
        // any other value, 3 included, keeps the default a. For example method 4 sends method=f,
        // while the log line below still shows the raw 4.
        String m = "a";
        switch (method) {
            case INT_ONE:
                m = "v";
                break;
            case INT_TWO:
                m = "c";
                break;
            case 4:
                m = "f";
                break;
            default:
                break;
        }
        Logger.getInstance().info(TAG, "didiAssistantCloseReport:session_id:" + sessionId + ", "
                + "method:" + method);
        // Location comes from the RpcPoiBaseInfo overload, so a null location sends an empty
        // string rather than leaving the field out.
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("pub_navi_hmi_didi_assistant_listen_ex")
                .put("location", formatLocation(location))
                .put("user_id", userId)
                .put("session_id", sessionId)
                .put("method", m)
                .put("page_id", pageId);
        if (AssistantConfig.Driving.isEnabled()) {
            eventBuilder.put("g_BizId", "driving");
        }
        // The text field comes from the shared AssistantInfo, not from a parameter, and is left
        // out when that text is null or empty.
        String asrText = AssistantInfo.getInstance().getText();
        if (!TextUtils.isEmpty(asrText)) {
            eventBuilder.put("text", asrText);
        }
        eventBuilder.send();
    }

    /**
     * Logs type and desc first, then sends them with no user, location or g_BizId fields.
     */
    public static void reportError(int code, String nluResult) {
        Logger.getInstance().info(TAG, "didiAssistanceReportError:type:" + code + ", desc:" +
                nluResult);
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("tech_navi_android_assistant_error")
                .put("type", code)
                .put("desc", nluResult);
        eventBuilder.send();
    }

    /**
     * Uses the double-based formatLocation, so an exact zero longitude or latitude blanks the
     * location; unlike reportIconShowDetail it sends no micpermission or product.
     */
    public static void reportIconShow(String userId, double lng, double lat, String pageId) {
        Logger.getInstance().info(TAG, "didiAssistantIconShow page_id:" + pageId);
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("pub_navi_hmi_didi_assistant_sw")
                .put("user_id", userId)
                .put("location", formatLocation(lng, lat))
                .put("page_id", pageId);
        if (AssistantConfig.Driving.isEnabled()) {
            eventBuilder.put("g_BizId", "driving");
        }
        eventBuilder.send();
    }

    public static void reportIconShowDetail(String userId, double lng, double lat, String
            pageId, boolean hasMicPermission, int type) {
        Logger.getInstance().info(TAG, "didiAssistantIconShow page_id:" + pageId);
        // micpermission is sent as 1 or 0 rather than a boolean, and product takes the caller's
        // int type instead of the value stored in AssistantInfo.
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("pub_navi_hmi_didi_assistant_sw")
                .put("user_id", userId)
                .put("location", formatLocation(lng, lat))
                .put("page_id", pageId)
                .put("micpermission", hasMicPermission ? 1 : 0)
                .put("product", type);
        if (AssistantConfig.Driving.isEnabled()) {
            eventBuilder.put("g_BizId", "driving");
        }
        eventBuilder.send();
    }

    /**
     * Writes longitude first, so fields lng=116.4 and lat=39.9 concatenate to 116.4,39.9; a null
     * info yields an empty string.
     */
    private static String formatLocation(RpcPoiBaseInfo location) {
        if (location == null) {
            return "";
        }
        return location.lng + "," + location.lat;
    }

    /**
     * Treats an exact 0 in either coordinate as no position and returns an empty string; otherwise
     * it writes latitude first, so lng 116.4 and lat 39.9 give 39.9,116.4, the reverse order of
     * the overload above.
     */
    private static String formatLocation(double lng, double lat) {
        if (lng == 0 || lat == 0) {
            return "";
        }
        return lat + "," + lng;
    }

    /**
     * Logs the reason code before sending it with the user id; no location or business id is
     * added.
     */
    public static void reportExceptionReason(int reason, String userId) {
        Logger.getInstance().info(TAG, "didiAssistanceReportExceptionReason:reason:" + reason);
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("tech_map_assistant_exception_reason")
                .put("reason", reason)
                .put("user_id", userId);
        eventBuilder.send();
    }

    public static void reportRecordRelease(String recordId, boolean showBtn) {
        Logger.getInstance().info(TAG, "didiAssistantOnRecordRelease");
        // The recordId argument is sent under method, and showBtn goes out as the boolean field
        // outer.
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("tech_map_assistant_record_source")
                .put("method", recordId)
                .put("outer", showBtn);
        eventBuilder.send();
    }

    public static void reportTarget(String userId, String time, double lng, double lat, String
            fromPageId, String tarPageId, String tarType) {
        // Always tags g_menuid driving without consulting AssistantConfig; time is passed through
        // as the caller's string, and location uses the latitude-first overload.
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("pub_navi_voiceassistant_target_en")
                .put("user_id", userId)
                .put("time", time)
                .put("location", formatLocation(lng, lat))
                .put("from_page_id", fromPageId)
                .put("target_page_id", tarPageId)
                .put("target_type", tarType)
                .put("g_menuid", "driving");
        eventBuilder.send();
    }

    public static void reportWakeSceneError(int errorcode) {
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("tech_map_assistant_wakescene_error")
                .put("errorcode", errorcode);
        eventBuilder.send();
    }

    //pub_navi_voiceassistant_changedestination_en
    public static void reportChangeDestination(String passengerId, String tripId, String poiType,
                                               String optType) {
        // Sends the four caller strings as they are, with no location and no driving check.
        EventTracker.EventBuilder eventBuilder = EventTracker.createEvent("pub_navi_voiceassistant_changedestination_en")
                .put("passenger_id", passengerId)
                .put("tripid", tripId)
                .put("poi_type", poiType)
                .put("action_type", optType);
        eventBuilder.send();
    }

    //pub_driver_navi_hmi_didi_assistant_guide_sw
    public static void reportGuideShow(double ori_lng, double ori_lat, String user_id, String
            text) {
        // This and reportGuideClick hard-code page_id navi; the two Home variants below send the
        // same event names with page_id homepage, so only that field tells the two screens apart.
        EventTracker.createEvent("pub_driver_navi_hmi_didi_assistant_guide_sw")
                .put("location", formatLocation(ori_lng, ori_lat))
                .put("user_id", user_id)
                .put("text", text)
                .put("page_id", "navi")
                .send();
    }

    //driver_navi_hmi_didi_assistant_guide_ck
    public static void reportGuideClick(double ori_lng, double ori_lat, String user_id, String
            text) {
        EventTracker.createEvent("driver_navi_hmi_didi_assistant_guide_ck")
                .put("location", formatLocation(ori_lng, ori_lat))
                .put("user_id", user_id)
                .put("text", text)
                .put("page_id", "navi")
                .send();
    }

    //首页主动引导语气泡点击
    public static void reportGuideHomeClick(double ori_lng, double ori_lat, String user_id,
                                            String text) {
        EventTracker.createEvent("driver_navi_hmi_didi_assistant_guide_ck")
                .put("location", formatLocation(ori_lng, ori_lat))
                .put("user_id", user_id)
                .put("text", text)
                .put("page_id", "homepage")
                .send();
    }

    //首页主动引导语气泡展现
    public static void reportGuideHomeShow(double ori_lng, double ori_lat, String user_id,
                                           String text) {
        EventTracker.createEvent("pub_driver_navi_hmi_didi_assistant_guide_sw")
                .put("location", formatLocation(ori_lng, ori_lat))
                .put("user_id", user_id)
                .put("text", text)
                .put("page_id", "homepage")
                .send();
    }

    //pub_driver_navi_hmi_didi_assistant_popup_sw
    public static void reportPopupShow(double ori_lng, double ori_lat, String user_id) {
        // The three popup events carry only location and user_id, and a zero coordinate leaves
        // location empty.
        EventTracker.createEvent("pub_driver_navi_hmi_didi_assistant_popup_sw")
                .put("location", formatLocation(ori_lng, ori_lat))
                .put("user_id", user_id)
                .send();
    }

    //pub_driver_navi_hmi_didi_assistant_popup_ck
    public static void reportPopupClick(double ori_lng, double ori_lat, String user_id) {
        EventTracker.createEvent("pub_driver_navi_hmi_didi_assistant_popup_ck")
                .put("location", formatLocation(ori_lng, ori_lat))
                .put("user_id", user_id)
                .send();
    }

    //pub_driver_navi_hmi_didi_assistant_popup_ex
    public static void reportPopupExpose(double ori_lng, double ori_lat, String user_id) {
        EventTracker.createEvent("pub_driver_navi_hmi_didi_assistant_popup_ex")
                .put("location", formatLocation(ori_lng, ori_lat))
                .put("user_id", user_id)
                .send();
    }

    //pub_navi_hmi_didi_assistant_outway_bt
    public static void reportOutwayClick() {
        // Bare named event with no fields.
        EventTracker.createEvent("pub_navi_hmi_didi_assistant_outway_bt").send();
    }

    //tech_map_http_res_fail
    public static void reportHttpFail(String errmsg, int errno) {
        // The message is sent under name and the error number under type.
        EventTracker.createEvent("tech_map_http_res_fail")
                .put("name", errmsg)
                .put("type", errno)
                .send();
    }
}
