/*
 * Exposes read-only properties of the order currently in service. It combines the order views of
 * IMServiceProvider.OrderInfo and OrderInfoProvider.ServingOrder with flags for the order's stage,
 * route, POI lists and progress.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderInfoProvider;

import java.util.List;

/**
 * 对外暴露的正在服务订单属性
 *
 */
public interface ServingProvider
        extends
        IMServiceProvider.OrderInfo,
        OrderInfoProvider.ServingOrder {

    /**
     * Integer type constants with the values 0, 1 and 2, implicitly public, static and final.
     */
    int TYPE_NONE = 0;
    int TYPE_FIRST = 1;
    int TYPE_SECOND = 2;

    boolean isVisible();

    boolean isEnabled();

    boolean isOrderServing();

    boolean isDriverArrived();

    boolean isWaitingPayment();

    String getOrderStatus();

    boolean isRouteChanged();

    String getOrderId();

    int getServiceType();

    @Override
    int getStatusCode();

    boolean isCallingPassenger();

    boolean isNavigating();

    String getRouteId();

    boolean isCancelable();

    List<MapServiceProvider.Poi> getPoiList();

    boolean isSharing();

    boolean isPaused();

    boolean isFinished();

    @Override
    int getErrorCode();

    MapServiceProvider.Poi getStartPoi();

    boolean isReceiptShown();

    boolean isPickedUp();

    boolean isRated();

    boolean isInService();

    boolean isDispatching();

    boolean isTimerRunning();

    int getProgress();

    MapServiceProvider.Poi getEndPoi();

    boolean isOverdue();

    boolean isExpired();
}
