/*
 * Renders the post-trip evaluation block of an order detail screen, in one of two modes: a
 * step-by-step questionnaire, or a single satisfaction rating with a detail entrance. Callers
 * first pass the activity, order id, scene and travel id through initGlobalData. The refresh
 * methods then rebuild the title and the option row from the supplied models. Tapping an
 * unanswered questionnaire option submits it through QuestionSubmitRequest and, on success, marks
 * it answered locally and moves on to the next question. Satisfaction taps open a dialog fragment
 * through DialogHelper; when that dialog is dismissed or a sub-commit fires, refreshEvaluateData
 * reloads the trip detail and redraws the satisfaction view.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LoadingService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.view.DialogHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.FastClickUtil
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.ToastHelper
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionSubmitRequest
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.SatisfactionDetailFragment
import com.peltelin.driver.order_serving.tripend.detail.TripDetailRequest
import com.peltelin.driver.order_serving.tripend.pojo.TripDetailData

/**
 * 订单详情页评价组件
 */
class EvaluateComponent : ConstraintLayout {
    /**
     * 评价标题控件
     */
    private lateinit var mTvEvaluateTitle: KfTextView

    /**
     * 评价详情入口控件
     */
    private lateinit var mDetailEntrance: KfTextView

    /**
     * 评价内容View容器
     */
    private lateinit var mContentContainer: LinearLayout
    /**
     * Satisfaction model that the detail entrance click handler reads at click time. It is set by
     * refreshEvaluateDetailEntrance and again by refreshEvaluateData when a questionnaire is
     * present, so a click acts on the most recently loaded value.
     */
    private var mFeedbackSatisfaction: FeedbackSatisfaction? = null
    /**
     * Order id used for submits, dialog arguments and reloads. Submitting dereferences it with !!,
     * and refreshEvaluateData does nothing while it is empty, so it has to be set before any
     * interaction.
     */
    private var mOid: String? = null
    private var mTravelId: String? = null

    /**
     * Turned into two request flags in refreshEvaluateData: scene 0 gives (true, false), scene 1
     * gives (false, false) and scene 3 gives (true, true).
     */
    private var mScene: Int = 0

    /**
     * Supplies the loading host, the fragment manager for dialogs and string resources; every
     * dialog path dereferences it with !!.
     */
    private var mActivity: FragmentActivity? = null

    private lateinit var mRootView: View

    /**
     * Every constructor calls initView, so the lateinit views are assigned whether the component
     * is built in code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()

    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to true, inflate returns the root passed in, so mRootView is this
        // component and the layout's children become its children.
        mRootView = inflater.inflate(R.layout.hh_main_view_component_evaluate, this, true)
        mTvEvaluateTitle = mRootView.findViewById(R.id.component_tv_evaluate_title)
        mContentContainer = mRootView.findViewById(R.id.component_container_evaluate_content)
        mDetailEntrance = mRootView.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * Has to run before any option or entrance can be tapped, because click handlers and reloads
     * depend on these fields.
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        mActivity = activity
        mOid = oid
        mTravelId = travelId
        mScene = scene
    }

    /**
     * 新版问卷评价刷新
     */
    fun refreshQuestionEvaluateView(isAutoRun: Boolean, questionnaireList: List<FeedbackQuestionnaire>, index: Int) {
        // An index past the end stops the recursion, which is how advancing beyond the last
        // question leaves the current view unchanged.
        if (index >= questionnaireList.size) {
            return
        }
        val questionnaire = questionnaireList[index]
        mTvEvaluateTitle.setText(questionnaire.questionBody)
        val visibilityStatus = questionnaire.questionAnswerStatus
        // Clears the previous question's options, because one container shows only one question at
        // a time.
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (item in questionnaire.answerList) {
            if (item == null) {
                return
            }
            // Only answers whose chosen flag matches the question status are shown. For example,
            // with three answers, the second chosen and the status set to 1, only the second
            // answer is drawn; with status 0, every unchosen answer is drawn.
            if (visibilityStatus != item.answerIsChosen) {
                continue
            }
            val contentOptionView = EvaluateContentView(mContentContainer.context)
            contentOptionView.setLayoutParams(LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f))
            contentOptionView.setOid(mOid)
            contentOptionView.bindAnswer(visibilityStatus, item.answerState, item.answerText, questionnaire.questionId)
            contentOptionView.setContentText(item.answerText)
            // Answered questions show their chosen option disabled, so it cannot be submitted
            // again.
            if (visibilityStatus == 1) {
                contentOptionView.setEnabled(false)
                mContentContainer.addView(contentOptionView)
                //选中答案就刷新下一个问题
                if (isAutoRun) {
                    // On an automatic pass this walks forward past answered questions, so the view
                    // settles on the first question that still needs an answer.
                    refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                }
            } else {
                contentOptionView.setEnabled(true)
                contentOptionView.setOnClickListener(View.OnClickListener { v: View? ->
                    if (FastClickUtil.isFastClick()) {
                        return@OnClickListener
                    }
                    val request = QuestionSubmitRequest()
                    // On success the local model flags are updated, so the re-render shows the
                    // option as answered without reloading the trip detail.
                    request.submit(mOid!!, questionnaire.questionId, questionnaire.questionBody, questionnaire.questionStage, item.answerState, item.answerText, object : NetRequestCallback<BaseNetResponse> {
                        override fun onReceiveResponse(s: String?, response: BaseNetResponse?) {
                            item.answerIsChosen = 1
                            questionnaire.questionAnswerStatus = 1
                            //当前问题刷新为已回答
                            refreshQuestionEvaluateView(false, questionnaireList, index)
                            //下一个问题为可操作
                            refreshQuestionEvaluateView(false, questionnaireList, index + 1)
                        }

                        // Nothing in the model changes on failure, so the option stays enabled and
                        // can be tapped again.
                        override fun onReceiveError(s: String?, response: BaseNetResponse?) {
                            LogService.getInstance().log("fail to upload feedback question data")
                        }
                    })
                })
                mContentContainer.addView(contentOptionView)
            }
        }
    }

    /**
     * 刷新非问卷评价入口展示
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        // Kept in the field so the click handler below uses whatever model a later reload stores.
        mFeedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        val noAnswer: Boolean = StringUtil.isEmpty(evaluateInfo.feedbackChangeText)
        // The entrance is hidden when there is no entrance text or no satisfaction model to open.
        if (noAnswer || mFeedbackSatisfaction == null) {
            mDetailEntrance.setVisibility(GONE)
            return
        }
        mDetailEntrance.setVisibility(VISIBLE)
        mDetailEntrance.setText(evaluateInfo.feedbackChangeText)
        mDetailEntrance.setOnClickListener(View.OnClickListener { v: View? ->
            if (FastClickUtil.isFastClick()) {
                return@OnClickListener
            }
            //无引导语
            if (StringUtil.isEmpty(mFeedbackSatisfaction?.titleEvaluate) || mFeedbackSatisfaction == null) {
                return@OnClickListener
            }
            //未回答
            if (mFeedbackSatisfaction!!.isReplied == 0) {
                val satisfactionDetailFragment = SatisfactionDetailFragment()
                val args = Bundle()
                args.putSerializable("data_feedbackSatisfaction", mFeedbackSatisfaction)
                args.putString("order_id", mOid)
                satisfactionDetailFragment.setArguments(args)
                satisfactionDetailFragment.setSubCommitListener(object : SubCommitListener {
                    override fun onSubmitCommit() {
                        refreshEvaluateData()
                    }
                })
                DialogHelper.getInstance().showDialog(mActivity!!.getSupportFragmentManager(), satisfactionDetailFragment, 0)
            } else if (mFeedbackSatisfaction != null && mFeedbackSatisfaction!!.isReplied == 1) {
                //已回答弹窗
                var contentEvaluate: ContentEvaluate = mFeedbackSatisfaction!!.contentEvaluateCollection[0]
                for (contentEvaluateTemp in mFeedbackSatisfaction!!.contentEvaluateCollection) {
                    //查询选中的评价
                    if (contentEvaluateTemp.isChosen == mFeedbackSatisfaction!!.isReplied) {
                        contentEvaluate = contentEvaluateTemp
                        break
                    }
                }
                showEvaluateDialog(mFeedbackSatisfaction!!.isReplied, contentEvaluate)
            }
        })
    }

    /**
     * 刷新样式为传统评价, 非问卷评价入口
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        // Draws the classic satisfaction row for both the unreplied and the replied state.
        mTvEvaluateTitle.setText(feedbackSatisfaction.titleEvaluate)
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (contentEvaluate in feedbackSatisfaction.contentEvaluateCollection) {
            // Uses the same filter as the questionnaire: unreplied shows every option with
            // isChosen 0, replied shows only the chosen option.
            if (contentEvaluate == null || contentEvaluate.isChosen != feedbackSatisfaction.isReplied) {
                continue
            }
            val contentOptionView = EvaluateContentView(mContentContainer.context)
            contentOptionView.setLayoutParams(LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f))
            contentOptionView.bindIcon(contentEvaluate.stateEvaluate, contentEvaluate.iconUnchoseUrl)
            // Unreplied options are tappable and open the evaluate dialog; the detail entrance is
            // hidden in this state.
            if (feedbackSatisfaction.isReplied == 0) {
                contentOptionView.setContentText(contentEvaluate.iconText)
                contentOptionView.setContentTextColor(R.color.color_333333)
                contentOptionView.setOnClickListener(View.OnClickListener { v: View? ->
                    if (FastClickUtil.isFastClick()) {
                        return@OnClickListener
                    }
                    showEvaluateDialog(feedbackSatisfaction.isReplied, contentEvaluate)
                    // The click is reported after the dialog is requested, using the option's
                    // evaluation state.
                    EvaluateReporter.reportSatisfactionClick(contentEvaluate.stateEvaluate)
                })
                mDetailEntrance.setVisibility(GONE)
            } else {
                //已经回答的评价
                contentOptionView.setContentText(contentEvaluate.explainText)
                // A state of 3 selects color_FA6528; every other state selects color_FE2D21.
                contentOptionView.setContentTextColor(if (contentEvaluate.stateEvaluate == 3) R.color.color_FA6528 else R.color.color_FE2D21)
                mDetailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                // The entrance listener is rebound for each shown option, so the last matching
                // option is the one it opens.
                mDetailEntrance.setOnClickListener(View.OnClickListener { v: View? ->
                    if (FastClickUtil.isFastClick()) {
                        return@OnClickListener
                    }
                    showEvaluateDialog(feedbackSatisfaction.isReplied, contentEvaluate)
                    ToastHelper.showToast(mActivity!!.getResources().getString(R.string.hh_main_review_evaluate_detail))
                })
                mDetailEntrance.setVisibility(VISIBLE)
            }
            mContentContainer.addView(contentOptionView)
        }
    }

    /**
     * Passes the reply flag, option and order id to the dialog. Any dismissal, with or without a
     * submit, triggers refreshEvaluateData.
     */
    private fun showEvaluateDialog(isEvaluate: Int, contentEvaluate: ContentEvaluate) {
        val args: Bundle = Bundle()
        args.putInt("is_evaluated", isEvaluate)
        args.putSerializable("data_evaluate", contentEvaluate)
        args.putString("order_id", mOid)
        val evaluateDialogFragment: EvaluateDialogFragment = EvaluateDialogFragment()
        evaluateDialogFragment.setArguments(args)
        //弹窗关闭后刷新评价数据
        evaluateDialogFragment.setOnDismissCallback { refreshEvaluateData() }
        DialogHelper.getInstance().showDialog(mActivity!!.getSupportFragmentManager(), evaluateDialogFragment, 0)
    }

    fun refreshEvaluateData() {
        // Without an order id no loading indicator is shown and no request is sent.
        if (StringUtil.isEmpty(mOid)) {
            return
        }
        // The loading indicator is hidden in both callbacks, so it never stays on screen after a
        // response or an error.
        LoadingService.getInstance().showLoading(mActivity)
        val request = TripDetailRequest()
        // The scene is mapped to the two flags as shown at the field: scene != 1 and scene == 3.
        request.requestDetail(mOid!!, mTravelId, mScene != 1, mScene == 3, object : NetRequestCallback<NTripDetailResponse> {
            override fun onReceiveResponse(s: String?, response: NTripDetailResponse?) {
                LoadingService.getInstance().hideLoading()
                var details: TripDetailData? = null
                var evaluateInfo: EvaluateInfo? = null

                if (response != null) {
                    details = response.data
                }
                // A null response or missing data leaves the current view unchanged.
                details?.let {
                    evaluateInfo = it.evaluateInfo
                }
                if (evaluateInfo != null) {
                    // When a questionnaire exists, only the satisfaction model is stored and the
                    // questionnaire view is not redrawn here; otherwise the classic row is
                    // rebuilt.
                    if (evaluateInfo!!.feedbackQuestionnaireList != null && !evaluateInfo!!.feedbackQuestionnaireList.isEmpty()) {
                        mFeedbackSatisfaction = evaluateInfo!!.feedbackSatisfaction
                    } else {
                        refreshEvaluateView(evaluateInfo!!.feedbackSatisfaction)
                    }
                }
            }

            override fun onReceiveError(s: String?, response: BaseNetResponse) {
                LoadingService.getInstance().hideLoading()
            }
        })
    }


}
