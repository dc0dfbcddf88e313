package com.peltelin.driver.order_serving.tripend.detail

import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

/**
 * 获取订单行程详情
 */
class TripDetailRequest {

    fun requestDetail(
        oid: String, travelId: String?, needEvaluate: Boolean, isHistory: Boolean,
        callback: NetRequestCallback<NTripDetailResponse>
    ) {
        val request = NetRequest.Builder()
            .setUrl("trip/detail")
            .addParam("oid", oid)
            .addParam("travel_id", travelId)
            .addParam("need_evaluate", if (needEvaluate) 1 else 0)
            .addParam("is_history", if (isHistory) 1 else 0)
            .build()
        NetManager.getInstance().execute(request, callback)
    }
}
