package com.peltelin.driver.order_serving.serving.model

import com.peltelin.driver.home.model.HomeResponse
import com.peltelin.driver.order_serving.tripend.pojo.TripDetailData

/**
 * 订单行程详情接口返回
 */
class NTripDetailResponse : HomeResponse<TripDetailData>()
