/*
 * Posts a ReportMsg to the server as JSON, Base64-encoded and wrapped as the "param" field of a
 * JSON body. The call is asynchronous, so upload returns at once, and the outcome is only logged
 * with the caller's tag.
 */
package com.didi.sdk.business.core.safety.collect.core.upload

import android.util.Base64
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.net.ApiResult
import com.didi.sdk.business.core.safety.net.AppService
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UploadDeviceMsgManager {

    /**
     * Created once, on first access to the object, and shared by all uploads.
     */
    private val mApiService = RetrofitWrapperNode.getInstance().createRabit(AppService::class.java)

    /**
     * 上传设备相关信息
     */
    fun upload(tag: String, reportMsg: ReportMsg) {
        val json = Gson().toJson(reportMsg)
        // toByteArray uses UTF-8, and NO_WRAP keeps the Base64 text on one line.
        val base64 = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)

        val map = mapOf(
            Pair("param",base64?:"")
        )


        // 转换成字符串
        val strMap = Gson().toJson(map, object : TypeToken<Map<String, String>>() {}.type)
        // The body sent is {"param":"<Base64 of the report JSON>"}.
        val body = RequestBody.create(MediaType.parse("application/json"), strMap)

        val call = mApiService.uploadDeviceReportMsg(body)
        call.enqueue(object : Callback<ApiResult<Void>> {
            override fun onResponse(call: Call<ApiResult<Void>>, response: Response<ApiResult<Void>>) {
                // A missing body counts as failure, and the failure log then shows errno and
                // errmsg as null.
                if (response.body() != null && response.body()?.errno == 0 ) {
                    Logger.getInstance().log("SafetyCollect", "$tag, upload success")
                } else {
                    Logger.getInstance().log("SafetyCollect", "$tag, upload fail, errno=${response.body()?.errno}, errmsg=${response.body()?.errmsg}")
                }
            }

            // Transport errors land here, and nothing is retried.
            override fun onFailure(call: Call<ApiResult<Void>>, t: Throwable) {
                Logger.getInstance().log("SafetyCollect", "$tag, upload fail, ${t.message}")
            }
        })
    }
}
