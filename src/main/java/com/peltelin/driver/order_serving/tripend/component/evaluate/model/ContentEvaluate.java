/*
 * One satisfaction option parsed by Gson. Absent int fields stay 0, so an option missing is_chosen
 * reads as not chosen.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一个评价选项
 */
public class ContentEvaluate implements Serializable {

    /**
     * Carries the same key that EvaluateSubmitRequest posts, state_evaluate.
     */
    @SerializedName("state_evaluate")
    public int stateEvaluate;

    @SerializedName("is_chosen")
    public int isChosen;

    @SerializedName("icon_text")
    public String iconText;

    @SerializedName("explain_text")
    public String explainText;

    @SerializedName("icon_unchose_url")
    public String iconUnchoseUrl;
}
