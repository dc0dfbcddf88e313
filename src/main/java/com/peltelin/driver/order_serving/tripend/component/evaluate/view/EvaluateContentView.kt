/*
 * Option cell for the evaluation screen. It inflates its icon and text into itself, lets callers
 * set text, color and icon, and binds a questionnaire answer whose chosen status drives the
 * selected state.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

/**
 * 评价选项：图标与文案，已选中的答案显示为选中状态
 */
class EvaluateContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mIcon: ImageView
    private val mText: KfTextView
    private var mOid: String? = null
    private var mQuestionId: String? = null
    private var mAnswerState: Int = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.hh_main_bg_evaluate_option)
        // Inflated into this view with attachToRoot true, which must happen before the two lookups
        // below or they find nothing.
        LayoutInflater.from(context).inflate(R.layout.hh_main_view_evaluate_content, this, true)
        mIcon = findViewById(R.id.evaluate_content_icon)
        mText = findViewById(R.id.evaluate_content_text)
    }

    fun setOid(oid: String?) {
        mOid = oid
    }

    /**
     * 绑定问卷答案，status 为 1 表示该答案已被选中
     */
    fun bindAnswer(status: Int, answerState: Int, answerText: String?, questionId: String?) {
        mAnswerState = answerState
        mQuestionId = questionId
        // Any status other than 1 clears the selected state, which state-list backgrounds and
        // children use to show the chosen look.
        isSelected = status == 1
        // The answer text doubles as the accessibility description.
        contentDescription = answerText
    }

    fun setContentText(text: String?) {
        mText.text = text
    }

    fun setContentTextColor(colorRes: Int) {
        // Takes a color resource id, resolved here, not a packed color value.
        mText.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * 显示 url 指向的评价图标
     */
    fun bindIcon(state: Int, url: String?) {
        mIcon.visibility = VISIBLE
        mIcon.tag = state
        // Loads asynchronously, so the image appears later on the main thread. On failure the icon
        // stays visible and keeps whatever it showed before.
        NetManager.getInstance().loadImage(url, mIcon)
    }
}
