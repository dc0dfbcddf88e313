/*
 * Process-wide, lazily created cache of recording data keyed by order id. An entry is made on the
 * first updateServingRecord for an order and is never removed.
 */
package com.peltelin.driver.order_serving.serving.ordercache

import com.didi.sdk.business.api.LogService
import com.peltelin.driver.app.third.audiorecorder.ServingRecordCacheModel
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * 服务中订单缓存：每个订单的录音缓存数据，首次更新时创建
 */
class OrderCacheManager private constructor() {

    private val servingRecords = ConcurrentHashMap<String, ServingRecordCacheModel>()

    /**
     * 更新订单的录音延长时长，返回时长是否发生变化
     */
    fun updateServingRecord(orderId: String, duration: Long): Boolean {
        // getOrPut on a ConcurrentMap stores through putIfAbsent, so concurrent first updates keep
        // a single model even if the factory runs twice.
        val model = servingRecords.getOrPut(orderId) { ServingRecordCacheModel(NOrderInfo(orderId), 0) }
        val changed = model.updateDuration(duration)
        LogService.getInstance().log("OrderCacheManager updateServingRecord $orderId $duration changed=$changed")
        return changed
    }

    /**
     * Returns null until updateServingRecord has been called for that order.
     */
    fun getServingRecord(orderId: String): ServingRecordCacheModel? = servingRecords[orderId]

    companion object {
        private val sInstance by lazy { OrderCacheManager() }

        @JvmStatic
        fun getInstance(): OrderCacheManager = sInstance
    }
}
