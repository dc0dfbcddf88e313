/*
 * Source-retained annotation tagging Int parameters, fields and functions that should carry one of
 * the dialog style constants below.
 */
package com.didi.sdk.business.api.popup.dialog

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class DialogStyle {

    companion object {

        const val STYLE_DEFAULT: Int = 0x01
        const val STYLE_ALTERNATE: Int = 0x02
    }
}
