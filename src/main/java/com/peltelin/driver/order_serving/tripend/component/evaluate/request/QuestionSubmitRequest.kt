/*
 * Posts one questionnaire answer for an order to trip/evaluate/question through NetManager, with
 * the result delivered on the main thread.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 提交问卷答案
 */
class QuestionSubmitRequest {

    fun submit(
        oid: String, questionId: String?, questionBody: String?, questionStage: Int,
        answerState: Int, answerText: String?, callback: NetRequestCallback<BaseNetResponse>
    ) {
        // A null question id, body or answer text drops that field from the form, while the three
        // ints are always sent, 0 included. Fields go out in the order they are added.
        val request = NetRequest.Builder()
            .setUrl("trip/evaluate/question")
            .addParam("oid", oid)
            .addParam("question_id", questionId)
            .addParam("question_body", questionBody)
            .addParam("question_stage", questionStage)
            .addParam("answer_state", answerState)
            .addParam("answer_text", answerText)
            .build()
        NetManager.getInstance().execute(request, callback)
    }
}
