/*
 * Top-level evaluation data for an order. Each of the three parts is null when the server omits
 * it, so readers must check each one before use.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 订单评价信息：满意度评价、评价详情入口文案与问卷
 */
public class EvaluateInfo implements Serializable {

    @SerializedName("feedback_satisfaction")
    public FeedbackSatisfaction feedbackSatisfaction;

    @SerializedName("feedback_change_text")
    public String feedbackChangeText;

    @SerializedName("feedback_questionnaire_list")
    public List<FeedbackQuestionnaire> feedbackQuestionnaireList;
}
