/*
 * Marks Int permission grant codes, with UNKNOWN (2) as a third value beside denied and granted;
 * the mark exists only in source.
 */
package com.didi.sdk.business.core.safety.collect.model.type

/**
 * 授权状态
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@kotlin.annotation.Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class GrantStatus {

    companion object {
        const val DENIED = 0
        const val GRANTED = 1
        const val UNKNOWN = 2
    }

}
