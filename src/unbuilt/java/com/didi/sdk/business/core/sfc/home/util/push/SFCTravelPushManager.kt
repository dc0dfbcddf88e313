/*
 * Forwards travel push messages for order cancellation, order payment and travel cancellation from
 * BridgeManager to every registered OnTravelPushListener. Each of the three bridge listeners
 * copies the shared listener set and passes its model on. notifyTravelCancel delivers a travel
 * cancel to the same listeners without a push. The bridge listeners are registered on each
 * registerListener call and removed only once the set becomes empty.
 */
package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.bridge.BridgeManager
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderCancelledDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderPayMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.TravelCancelMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object SFCTravelPushManager {

    /**
     * The set is backed by a ConcurrentHashMap for concurrent add and remove calls. A listener
     * added twice is stored once, so one unregister call detaches it.
     */
    private val travelPushListeners: MutableSet<OnTravelPushListener> =
        Collections.newSetFromMap(ConcurrentHashMap())

    private val orderCancelledDiPushListener = OrderCancelledDiPushListener { model ->
        travelPushListeners.toList().forEach {
            it.onReceiveOrderCancel(model)
        }
    }

    private val orderPayMsgDiPushListener = OrderPayMsgDiPushListener { model ->
        travelPushListeners.toList().forEach {
            it.onReceiveOrderPaid(model)
        }
    }

    private val travelCancelMsgDiPushListener = TravelCancelMsgDiPushListener { model ->
        travelPushListeners.toList().forEach {
            it.onReceiveTravelCancel(model)
        }
    }

    fun notifyTravelCancel(model: TravelCancelModel) {
        travelPushListeners.toList().forEach {
            it.onReceiveTravelCancel(model)
        }
    }

    fun registerListener(listener: OnTravelPushListener) {
        travelPushListeners.add(listener)
        // 注册所有BridgeManager的监听器
        if (travelPushListeners.isNotEmpty()) {
            BridgeManager.getInstance().registerPushListener(orderCancelledDiPushListener)
            BridgeManager.getInstance().registerPushListener(orderPayMsgDiPushListener)
            BridgeManager.getInstance().registerPushListener(travelCancelMsgDiPushListener)
        }
    }

    fun unregisterListener(listener: OnTravelPushListener) {
        travelPushListeners.remove(listener)
        // If the listener was never added and the set is already empty, the bridge listeners are
        // still unregistered.
        if (travelPushListeners.isEmpty()) {
            BridgeManager.getInstance().unregisterPushListener(orderCancelledDiPushListener)
            BridgeManager.getInstance().unregisterPushListener(orderPayMsgDiPushListener)
            BridgeManager.getInstance().unregisterPushListener(travelCancelMsgDiPushListener)
        }
    }

    /**
     * The empty default bodies let an implementer override only the events it handles.
     */
    interface OnTravelPushListener {
        /**
         * 收到订单取消
         */
        fun onReceiveOrderCancel(model: OrderCancelModel) {}

        /**
         * 订单支付
         */
        fun onReceiveOrderPaid(model: OrderPaidModel) {}

        /**
         * 行程被取消
         */
        fun onReceiveTravelCancel(model: TravelCancelModel) {}
    }

}
