package com.peltelin.driver.app.third.audiorecorder.push.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 录音延长时长推送数据
 */
data class PushRecordMsg(
    @SerializedName("order_id")
    val orderId: String = "",
    @SerializedName("duration")
    val duration: Long = 0
) : Serializable
