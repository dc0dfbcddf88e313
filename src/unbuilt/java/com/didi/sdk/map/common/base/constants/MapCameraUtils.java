/*
 * Moves a map's camera to a point, either at once or with an animation, and can schedule a delayed
 * marker animation that confirms the selected POI when it ends. Each move method does nothing when
 * the map or the target point is null, and stops any running animation before it issues a camera
 * update. The move methods differ in how they set the zoom: left unchanged, fixed at 18 or 15, or
 * taken from a level passed in by the caller. scheduleMarkerCheck links a HpCommonPoiMarker to a
 * PoiSelectController and uses GeoUtils.isNearby to compare the camera center with the current
 * POI.
 */
package com.didi.sdk.map.common.base.constants;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LoggerFactory;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.poi.select.PoiSelectController;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.UiThreadHandler;
import com.sdk.poibase.PoiBaseLog;

/**
 * 一些封装好的方法
 *
 */
public class MapCameraUtils {

    private static final String TAG = "seventytwozkuicdv";

    /**
     * 移动地图到设定点
     *
     * @param map    地图
     * @param latLng 目的地
     */
    public static void moveCameraTo(final Map map, LatLng latLng) {
        // Animated move that leaves the zoom unchanged.
        moveCameraAndZoom(map, latLng, true, false);
    }

    /**
     * 移动地图到设定点
     *
     * @param map    地图
     * @param latLng 目的地
     * @param animate 是否需要动画
     * @param showPoiDetail 是否同时放大到18级
     */
    public static void moveCameraAndZoom(final Map map, LatLng latLng, boolean animate, boolean showPoiDetail) {
        if (latLng != null && map != null) {
            map.stopAnimation();

            if (!animate) {
                if (showPoiDetail) {
                    // Zoom 18 is the level used for showPoiDetail in both the instant and the
                    // animated branch.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                } else {
                    map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                }
            } else {
                // The center is logged before and after the animate call, each time read directly
                // from getCameraPosition.
                LoggerFactory.getLogger(TAG).info("animateCamera " + latLng);
                LatLng beforeMove = map.getCameraPosition().target;
                LoggerFactory.getLogger(TAG).info("map center before moveCamera:" + beforeMove);
                if (showPoiDetail) {
                    // animateCamera gets 100 as its duration argument and no completion callback,
                    // so nothing here waits for the animation to finish.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18), 100, null);
                } else {
                    map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
                }

                LatLng afterMove = map.getCameraPosition().target;
                LoggerFactory.getLogger(TAG).info("map center after moveCamera:" + afterMove);
            }
        }
    }

    /**
     * 延迟播放marker动画，动画结束时若地图中心与poi位置重合则回调poi确认
     *
     * @param map    地图
     * @param marker 选点marker
     * @param poiSelectController 选点控制器
     * @param delay  延迟时间
     */
    public static void scheduleMarkerCheck(
            final Map map,
            final HpCommonPoiMarker marker,
            final PoiSelectController poiSelectController, long delay) {

        // Runs on the UI thread after the delay. A null marker silently skips the check. map, the
        // controller and its current poi are not null-checked and must be non-null when the
        // animation finishes.
        UiThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (marker == null) {
                    return;
                }

                marker.playAnimation(new CommonPoiSelectMarkerView.OnAnimationFinishListener() {
                    @Override
                    public void onAnimationFinish() {
                        // The POI is read from the controller when the animation finishes, not
                        // when the check is scheduled, so a POI that changed during the delay is
                        // the one compared.
                        final LatLng poiLatLng = new LatLng(poiSelectController.getCurrentPoi().base_info.lat, poiSelectController.getCurrentPoi().base_info.lng);

                        LatLng currentCameraLatlng = map.getCameraPosition().target;

                        // Confirmation needs the camera center within about 0.00001 of the POI on
                        // each axis and also needs shouldConfirm to agree; otherwise nothing
                        // happens.
                        if (currentCameraLatlng != null && GeoUtils.isNearby(poiLatLng, currentCameraLatlng)) {
                            if (poiSelectController.shouldConfirm()) {
                                poiSelectController.confirmPoi();
                            }
                        }
                    }
                });
            }
        }, delay);
    }

    /**
     * The zoom depends on both flags. Without animation, a positive level leaves the zoom
     * unchanged and 0 or less zooms to 18. With animation, a positive level becomes the zoom and 0
     * or less gives 15. For example, a level of 16.5 zooms to 16.5 only when animate is true.
     */
    public static void moveCameraWithLevel(final Map map, LatLng latLng, boolean animate, float level) {
        if (latLng != null && map != null) {
            map.stopAnimation();

            if (!animate) {
                if (level > 0) {
                    map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                } else {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                }
            } else {
                // beforeMove is used only in the log line below.
                LatLng beforeMove = map.getCameraPosition().target;

                if (level > 0) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, level), 100, null);
                } else {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15), 100, null);
                }

                PoiBaseLog.info(TAG, "map center before moveCamera--target：" + beforeMove + "--- latLng："
                        + latLng);
            }
        }
    }

    /**
     * Works like moveCameraTo but keeps the zoom in both modes, and logs the starting center only
     * when smooth is true.
     */
    public static void moveCameraSmooth(final Map map, LatLng target, boolean smooth) {
        if (target != null && map != null) {
            map.stopAnimation();

            if (!smooth) {
                map.moveCamera(CameraUpdateFactory.newLatLng(target));
            } else {
                LatLng beforeMove = map.getCameraPosition().target;
                map.animateCamera(CameraUpdateFactory.newLatLng(target), 100, null);
                PoiBaseLog.info(TAG, "map center before moveCamera--target：" + beforeMove + "--- latLng："
                        + target);
            }
        }
    }
}
