/*
 * One questionnaire question with its answers, parsed by Gson. The question fields use the same
 * keys that QuestionSubmitRequest posts back, along with the picked answer's answer_state and
 * answer_text.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 问卷中的一个问题：questionAnswerStatus 为 1 表示已回答，被选中的答案 answerIsChosen 为 1
 */
public class FeedbackQuestionnaire implements Serializable {

    @SerializedName("question_id")
    public String questionId;

    @SerializedName("question_body")
    public String questionBody;

    @SerializedName("question_stage")
    public int questionStage;

    @SerializedName("question_answer_status")
    public int questionAnswerStatus;

    /**
     * Null when the server sends no answer list.
     */
    @SerializedName("answer_list")
    public List<Answer> answerList;

    /**
     * 问题的一个答案
     */
    public static class Answer implements Serializable {

        @SerializedName("answer_state")
        public int answerState;

        @SerializedName("answer_text")
        public String answerText;

        /**
         * Stays 0, meaning not chosen, when the key is absent.
         */
        @SerializedName("answer_is_chosen")
        public int answerIsChosen;
    }
}
