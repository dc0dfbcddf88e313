/*
 * Decides whether a map point is close enough to a nearby POI to snap to it. It divides the
 * distance by the screen width and compares the result with a rate chosen by business type and
 * drag count. Sync-departure rates come from MapLevelConfig; destination and all other types use
 * MapBaseHelper.
 */
package com.didi.sdk.map.common.base.constants;

import android.content.Context;

import com.didi.sdk.util.ScreenUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingRangeChecker {

    public static final String DESTINATION_SENSING_TYPE = "destination_sensing_type";
    public static final String SYNC_DEPARTURE_SENSING_TYPE = "sync_departure_sensing_type";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingType {
    }

    /**
     * @param distance     地图中点位置和附近poi的距离
     * @param sensingType  拖动地图的次数
     * @param context      上下文
     * @param businessType 业务类型
     * @return 是否在吸附范围内
     */
    public static boolean isWithinSensingRange(double distance, int sensingType,
            Context context, @SensingType String businessType) {
        // A null context or a negative distance returns false before any rate is looked up.
        if (context == null) {
            return false;
        }

        if (distance < 0) {
            return false;
        }

        double nearestRate = 0;
        if (SYNC_DEPARTURE_SENSING_TYPE.equals(businessType)) {
            nearestRate = MapLevelConfig.getSyncDepartureAdsorbRate(sensingType);
            // distance must be in the same unit as the screen width; with a width of 1080 and a
            // rate of 0.05, distances up to 54 pass.
            if (distance / ScreenUtil.getScreenWidth(context) <= nearestRate) {
                return true;
            }
        } else if (DESTINATION_SENSING_TYPE.equals(businessType)) {
            nearestRate = MapBaseHelper.getDestinationAdsorbRate(sensingType);
            if (distance / ScreenUtil.getScreenWidth(context) <= nearestRate) {
                return true;
            }
        } else {
            // Unrecognized or null business types fall back to the destination rate.
            nearestRate = MapBaseHelper.getDestinationAdsorbRate(sensingType);
            if (distance / ScreenUtil.getScreenWidth(context) <= nearestRate) {
                return true;
            }
        }

        return false;
    }

}
