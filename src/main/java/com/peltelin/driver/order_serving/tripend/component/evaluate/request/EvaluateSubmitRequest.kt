/*
 * Posts the chosen satisfaction state for an order to trip/evaluate/submit under the configured
 * base URL, and NetManager delivers the result on the main thread.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 提交订单满意度评价
 */
class EvaluateSubmitRequest {

    fun submit(oid: String?, stateEvaluate: Int, callback: NetRequestCallback<BaseNetResponse>) {
        // A null oid is left out of the form rather than sent as text, while stateEvaluate is
        // always sent, 0 included.
        val request = NetRequest.Builder()
            .setUrl("trip/evaluate/submit")
            .addParam("oid", oid)
            .addParam("state_evaluate", stateEvaluate)
            .build()
        NetManager.getInstance().execute(request, callback)
    }
}
