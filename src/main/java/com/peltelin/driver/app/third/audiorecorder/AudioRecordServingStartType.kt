/*
 * Declares a source-retention annotation whose companion object holds five string constants. Each
 * constant names one trigger that starts syncing serving-order info for the recording feature.
 */
package com.peltelin.driver.app.third.audiorecorder

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 录音订单信息开始同步的来源
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AudioRecordServingStartType {
    /**
     * With SOURCE retention the annotation is dropped at compile time, so only these plain string
     * constants exist at runtime.
     */
    companion object {
        // 订单状态变化
        const val TYPE_ORDER_STATUS_CHANGE = "type_order_status_change"

        // 录音标记变化
        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"

        // 录音倒计时结束
        const val TYPE_COUNT_DOWN_FINISH = "type_count_down_finish"

        // 录音延长时间发生变化
        const val TYPE_RECORD_DURATION_CHANGE = "type_record_duration_change"

        // 录音缓存数据初始化
        const val TYPE_RECORD_CACHE_INIT = "type_record_cache_init"
    }
}
