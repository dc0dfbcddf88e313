package com.peltelin.driver.order_serving.serving.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 服务中订单信息
 */
class NOrderInfo(
    @SerializedName("order_id")
    var orderId: String = "",
    @SerializedName("record_info")
    var mRecordInfo: RecordInfo? = null,
    @SerializedName("status")
    var mStatus: Int = 0
) : Serializable {

    /**
     * 录音信息
     */
    class RecordInfo(
        @SerializedName("flag")
        var flag: Int? = null
    ) : Serializable
}
