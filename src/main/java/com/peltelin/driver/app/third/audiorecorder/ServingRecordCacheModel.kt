/*
 * Caches an order and its prolonged recording duration in two volatile fields, so writes are
 * visible across threads. Each update method changes the cache in place and returns whether a key
 * value changed.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

/**
 * 录音业务相关缓存数据
 */
class ServingRecordCacheModel(
    @Volatile var orderInfo: NOrderInfo,
    @Volatile var prolongedDuration: Long
) : Serializable {

    /**
     * 用新的订单信息更新缓存，返回订单 id 是否发生变化
     */
    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {
        var isOrderIdChange = false
        // The result compares order ids, but the cached orderId is never replaced, so a new id is
        // reported and not stored.
        if (orderInfo.orderId != info.orderId) {
            isOrderIdChange = true
        }
        // 更新新的录音flag
        orderInfo.mRecordInfo?.apply {
            // The flag is copied only when the cached order already has record info; if the
            // incoming order has none, the flag becomes null.
            flag = info.mRecordInfo?.flag
        }
        // 更新新的订单状态
        orderInfo.mStatus = info.mStatus
        return isOrderIdChange
    }

    /**
     * 更新延长时长，返回时长是否发生变化
     */
    fun updateDuration(duration: Long): Boolean {
        var isDurationChange = false
        // For example, cached 60 and new 60 returns false, yet the assignment below still runs.
        if (prolongedDuration != duration) {
            isDurationChange = true
        }

        prolongedDuration = duration
        return isDurationChange
    }
}
