/*
 * Sends the satisfaction click event to OmegaSDK with the chosen state as its only attribute.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * 评价组件埋点
 */
object EvaluateReporter {

    @JvmStatic
    fun reportSatisfactionClick(state: Int) {
        OmegaSDK.trackEvent("hh_trip_end_satisfaction_ck", mapOf("state" to state))
    }
}
