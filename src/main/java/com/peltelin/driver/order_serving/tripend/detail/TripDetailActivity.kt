package com.peltelin.driver.order_serving.tripend.detail

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LoadingService
import com.didi.sdk.business.api.serving.order.OrderKeys
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.StringUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.ToastHelper
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateComponent

/**
 * 订单行程结束详情页：加载订单详情并展示评价组件
 */
class TripDetailActivity : FragmentActivity() {

    private lateinit var mEvaluateComponent: EvaluateComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_main_activity_trip_detail)
        mEvaluateComponent = findViewById(R.id.trip_detail_evaluate)
        val oid = intent.getStringExtra(OrderKeys.Constants.ExtraKeys.OID)
        val travelId = intent.getStringExtra(OrderKeys.Constants.ExtraKeys.TRAVEL_ID) ?: ""
        mEvaluateComponent.initGlobalData(this, oid, SCENE_TRIP_END, travelId)
        if (oid == null || StringUtil.isEmpty(oid)) {
            return
        }
        LoadingService.getInstance().showLoading(this)
        TripDetailRequest().requestDetail(oid, travelId, SCENE_TRIP_END != 1, SCENE_TRIP_END == 3,
            object : NetRequestCallback<NTripDetailResponse> {
                override fun onReceiveResponse(s: String?, response: NTripDetailResponse?) {
                    LoadingService.getInstance().hideLoading()
                    val evaluateInfo = response?.data?.evaluateInfo ?: return
                    val questionnaires = evaluateInfo.feedbackQuestionnaireList
                    if (questionnaires != null && questionnaires.isNotEmpty()) {
                        mEvaluateComponent.refreshQuestionEvaluateView(true, questionnaires, 0)
                        mEvaluateComponent.refreshEvaluateDetailEntrance(evaluateInfo)
                    } else if (evaluateInfo.feedbackSatisfaction != null) {
                        mEvaluateComponent.refreshEvaluateView(evaluateInfo.feedbackSatisfaction)
                    }
                }

                override fun onReceiveError(s: String?, response: BaseNetResponse?) {
                    LoadingService.getInstance().hideLoading()
                    ToastHelper.showToast(response?.errmsg)
                }
            })
    }

    companion object {
        /**
         * 行程结束详情页场景
         */
        const val SCENE_TRIP_END = 0
    }
}
