/*
 * Marks Int collect-type codes, 1 for bluetooth and 2 for Wi-Fi, on parameters, fields and
 * functions; kept only in source.
 */
package com.didi.sdk.business.core.safety.collect.model.type

/**
 * 需要反馈的收集类型:
 * 1.蓝牙
 * 2.Wifi
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@kotlin.annotation.Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class CollectType {

    companion object {
        const val BLUETOOTH = 1
        const val WIFI = 2
    }

}
