/*
 * Satisfaction block of EvaluateInfo: a title, whether it was already answered, and the options. A
 * missing is_replied parses as 0, meaning not yet evaluated.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 满意度评价：isReplied 为 1 表示已评价，被选中的评价 isChosen 为 1
 */
public class FeedbackSatisfaction implements Serializable {

    @SerializedName("title_evaluate")
    public String titleEvaluate;

    @SerializedName("is_replied")
    public int isReplied;

    @SerializedName("content_evaluate_collection")
    public List<ContentEvaluate> contentEvaluateCollection;
}
