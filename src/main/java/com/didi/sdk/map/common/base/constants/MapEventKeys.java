/*
 * Holds string keys for map events, a session timeout value, two locale tags and a source-only
 * annotation for marking event-key parameters.
 */
package com.didi.sdk.map.common.base.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapEventKeys {
    /**
     * Not final, so any code can reassign it at runtime; its starting value is 8 * 60 = 480, and
     * the unit is whatever the code that reads it assumes.
     */
    public static long sessionTimeout = 8 * 60;
    public static final String changeProduct = "change_product";
    public static final String searchPoi = "search_poi";
    public static final String selectFunction = "select_function";
    public static final String changeCity = "change_city";
    public static final String changeSubProduct = "change_sub_product";
    public static final String changeLang = "change_lang";
    public static final String followLocation = "follow_location";
    public static final String backToLoc = "back_to_loc";
    public static final String clickPoi = "click_poi";
    public static final String clickCardListPoi = "click_card_list_poi";
    public static final String dragMap = "drag_map";
    public static final String locPoiInvalid = "loc_poi_invalid";
    public static final String orderAfterStartPoiConfirm = "order_after_start_poi_confirm";
    public static final String destinationConfirmMode = "destination_confirm_mode";
    public static final String operationKey = "operation_key";
    public static final String defaultKey = "default";
    public static final String unknown = "unknown";
    public static final String recPoi = "rec_poi";
    public static final String sugPoi = "sug_poi";
    public static final String sugListTail = "sug_list_tail";
    public static final String recTabHead = "rec_tab_head";

    /**
     * Locale tags use the hyphenated language-region form, as in BCP 47.
     */
    public static final String localeZhCn = "zh-CN";
    public static final String localeEnUs = "en-US";

    /**
     * SOURCE retention means the compiler discards this annotation, so it marks event-key
     * parameters for readers only and cannot be seen by reflection; it declares no members and
     * enforces nothing by itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventKeyType {
    }
}
