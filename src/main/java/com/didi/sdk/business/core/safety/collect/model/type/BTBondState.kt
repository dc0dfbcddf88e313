/*
 * Source-retained marker for Int bluetooth pairing codes on parameters, fields and functions; it
 * is dropped from compiled classes.
 */
package com.didi.sdk.business.core.safety.collect.model.type

/**
 * 蓝牙配对状态
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@kotlin.annotation.Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class BTBondState {

    companion object {
        const val UN_BONDED = 0
        const val BONDED = 1
        const val BONDING = 2

    }

}
