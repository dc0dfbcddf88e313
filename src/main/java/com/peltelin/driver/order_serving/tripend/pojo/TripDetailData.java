package com.peltelin.driver.order_serving.tripend.pojo;

import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo;

import java.io.Serializable;

/**
 * 订单行程详情
 */
public class TripDetailData implements Serializable {

    @SerializedName("evaluate_info")
    public EvaluateInfo evaluateInfo;
}
