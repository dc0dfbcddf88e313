/*
 * Marks Int on/off codes, with UNKNOWN (2) as a third value beside closed and open; the mark
 * exists only in source.
 */
package com.didi.sdk.business.core.safety.collect.model.type

/**
 * 开启/关闭 状态
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@kotlin.annotation.Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ToggleStatus {

    companion object {
        const val CLOSE = 0
        const val OPEN = 1
        const val UNKNOWN = 2
    }

}
