/*
 * Reads map and address settings from remote toggles. Each getter looks up a toggle by key with
 * seventytwoklwejguj_2.seventytwoklwejguj; when seventytwocxknvoep() on it is true, the value is
 * read from its seventytwogekwpqugz() by parameter name with a local default, and otherwise that
 * default is returned directly, so callers get a usable value either way.
 */
package com.sdk.address.util;

/**
 * com.sdk.address.util
 * <p>
 * 地图配置工具类
 */

public class MapConfig {
    private static final float defaultMapLevel = 17.0f;
    private static final String normalMapLevelKey = "normal_maplevel";
    private static final String bestViewMapLevelKey = "map_confirmstart_bestview_maplevel_android";
    private static final String useRecSugCacheKey = "gray_map_use_recsug_cache";
    private static final String sugFailCountKey = "sugfailcount";
    private static final String citySavedCountKey = "citysavedcount";
    private static final String dropoffConfirmEntranceKey = "map_dropoff_confirm_entrance_waypoint";
    private static int sugFailCountDefault = 3;
    private static int cityCountDefault = 3;

    public static float getNormalMapLevel() {
        // The toggle looked up is the best-view key while the value read from it is
        // normal_maplevel; with the toggle off the level is 17.0.
        com.didichuxing.apollo.sdk.seventytwohsuwxq toggle = com.didichuxing.apollo.sdk.seventytwoklwejguj_2.seventytwoklwejguj(bestViewMapLevelKey);
        if (toggle.seventytwocxknvoep()) {
            return toggle.seventytwogekwpqugz().seventytwoklwejguj(normalMapLevelKey, defaultMapLevel);
        }
        return defaultMapLevel;
    }

    public static boolean isNativeMapEndDragEnabled() {
        // Unlike the getters, this check and the logo and assistant checks return the toggle state
        // alone, with no parameter lookup.
        return com.didichuxing.apollo.sdk.seventytwoklwejguj_2.seventytwoklwejguj(AddressConstants.nativeMapEndDragMapKey).seventytwocxknvoep();
    }

    /**
     * 是否使用推荐/SUG缓存，当前固定返回true
     *
     * @return boolean
     */
    public static boolean isRecSugCacheEnabled() {
        com.didichuxing.apollo.sdk.seventytwoklwejguj_2.seventytwoklwejguj(useRecSugCacheKey);
        return true;
    }

    public static int getSugFailCount() {
        // getSugFailCount and getCitySavedCount both read from the recsug cache toggle, so
        // switching it off sends both back to their default of 3.
        com.didichuxing.apollo.sdk.seventytwohsuwxq toggle = com.didichuxing.apollo.sdk.seventytwoklwejguj_2.seventytwoklwejguj(useRecSugCacheKey);
        if (toggle.seventytwocxknvoep()) {
            return toggle.seventytwogekwpqugz().seventytwoklwejguj(sugFailCountKey, sugFailCountDefault);
        }
        return sugFailCountDefault;
    }

    public static int getCitySavedCount() {
        com.didichuxing.apollo.sdk.seventytwohsuwxq toggle = com.didichuxing.apollo.sdk.seventytwoklwejguj_2.seventytwoklwejguj(useRecSugCacheKey);
        if (toggle.seventytwocxknvoep()) {
            return toggle.seventytwogekwpqugz().seventytwoklwejguj(citySavedCountKey, cityCountDefault);
        }
        return cityCountDefault;
    }

    /**
     * 地图Logo视图的APOLLO开关
     *
     * @return boolean
     */
    public static boolean isMapLogoViewEnabled() {
        return com.didichuxing.apollo.sdk.seventytwoklwejguj_2.seventytwoklwejguj("gray_map_logo_view").seventytwocxknvoep();
    }

    /**
     * 是否显示助手推荐
     *
     * @return boolean
     */
    public static boolean isAssistantRecShowEnabled() {
        return com.didichuxing.apollo.sdk.seventytwoklwejguj_2.seventytwoklwejguj("gray_map_assistant_recshow").seventytwocxknvoep();
    }

    /**
     * 开关开启且is_new参数为1时返回true
     *
     * @return boolean
     */
    public static boolean isOldAndNewDropoffConfirmEnabled() {
        com.didichuxing.apollo.sdk.seventytwohsuwxq toggle = com.didichuxing.apollo.sdk.seventytwoklwejguj_2.seventytwoklwejguj("wyc_old_and_new_dropoff_confirm_NA_switch");
        // The && short-circuits, so is_new is read only when the toggle is on; an absent is_new
        // falls back to 0 and gives false, and only exactly 1 gives true.
        return toggle.seventytwocxknvoep() && toggle.seventytwogekwpqugz().seventytwoklwejguj("is_new", 0) == 1;
    }
}
