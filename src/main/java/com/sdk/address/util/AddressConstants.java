/*
 * Holds shared constant strings and numbers for the address module: broadcast action names and the
 * keys that go with them, parameter keys, numeric modes and types, two locale tags, and three
 * mutable counters; nothing here has logic, so readers depend only on these values staying stable.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * com.sdk.address.util
 * 地址模块常量
 */
public class AddressConstants {
    // 广播Action及参数键
    public static final String homeAndCompanySelectedActionKey = "sdk_address_home_and_company_selected_action";
    /**
     * The two city-selection actions differ only by the for-inner suffix, and broadcast actions
     * match as exact strings, so a receiver registered for one does not get broadcasts sent on the
     * other.
     */
    public static final String citySelectedActionKey = "sdk_address_city_selected_action";
    public static final String citySelectedActionForInnerKey = "sdk_address_city_selected_action_for_inner";
    public static final String addressSelectedActionKey = "sdk_address_address_selected_action";
    public static final String departureSelectedActionKey = "sdk_address_departure_selected_action";
    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";
    public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";
    public static final String recLeftDragActionKey = "sdk_address_rec_left_drag_action";
    public static final String updateCompanyAddressAction = "sdk_address_update_company_address";
    public static final String codeKey = "code";
    public static final String addrKey = "addr";
    public static final String recKey = "rec";
    /**
     * typeOneAlt and typeOne are both 1, so code comparing against either cannot tell them apart.
     */
    public static final int typeOneAlt = 1;
    public static final int typeTwoValue = 2;

    // 参数键
    public static final String mapDestinationModeParam = "map_destination_mode_param";
    public static final String mapChooseTypeParam = "map_choose_type_param";
    public static final String noResultSwitchKey = "noresult_switch";
    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";
    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";
    public static final String mapAddressValue = "map-address";
    public static final String nativeMapEndDragMapKey = "native_map_end_drag_map";
    public static final String topTabMapChooseKey = "top_tab_map_choose_t";
    public static final String sugSwitchKey = "sug_switch";
    public static final String topTipSearchEntranceKey = "top_tip_content_search_entrance";
    public static final String recMapChooseTypeKey = "rec_map_choose_t";
    public static final String recSwitchKey = "rec_switch";
    public static final String addressTypeKey = "addressType";
    public static final String noSugMapChooseKey = "no_sug_map_choose_t";
    public static final String sugBottomMapChooseKey = "sug_bottom_map_choose_t";
    public static final String sugMapChooseTypeKey = "sug_map_choose_t";
    public static final String searchRecordSwitch = "SEARCH_RECORD_SWITCH";

    // 数字常量
    public static final int modeOne = 1;
    /**
     * modeTwoA and modeTwoB share the value 2, so a switch cannot use both as case labels without
     * a duplicate-label compile error.
     */
    public static final int modeTwoA = 2;
    public static final int modeTwoB = 2;
    public static final int typeOne = 1;

    // 布尔型常量
    public static final boolean defaultFlagOff = false;
    public static final boolean secondaryFlagOff = false;

    // 可修改的数值
    public static int sugCountThreshold = 2;
    public static int cityCountLimit = 3;
    public static int sourceCode = 1;

    /**
     * Locale tags use the hyphenated language-region form.
     */
    public static final String zhCnLocale = "zh-CN";
    public static final String enUsLocale = "en-US";

    /**
     * SOURCE retention means the compiler drops this annotation, so it cannot be read by
     * reflection at run time; it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StringParamDef {
    }

}
