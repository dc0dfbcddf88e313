/*
 * Generic response that adds a typed payload, read from the JSON "data" key, to BaseNetResponse.
 */
package com.peltelin.driver.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * @description 接口返回数据结构
 *
 */
open class HomeResponse<T>: BaseNetResponse() {
    @JvmField
    @SerializedName("data")
    var data: T?= null
}
