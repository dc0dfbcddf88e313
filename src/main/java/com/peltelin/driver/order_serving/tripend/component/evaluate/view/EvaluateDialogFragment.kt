package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.ToastHelper
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.EvaluateSubmitRequest

/**
 * 评价弹窗：未评价时提交所选评价，已评价时展示所选评价；关闭后回调
 */
class EvaluateDialogFragment : DialogFragment() {

    private var mOnDismissCallback: (() -> Unit)? = null

    fun setOnDismissCallback(callback: () -> Unit) {
        mOnDismissCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.hh_main_dialog_evaluate, container, false)
        val args = requireArguments()
        val isEvaluated = args.getInt("is_evaluated")
        val contentEvaluate = args.getSerializable("data_evaluate") as ContentEvaluate
        val oid = args.getString("order_id")
        val title = root.findViewById<TextView>(R.id.evaluate_dialog_title)
        val content = root.findViewById<EvaluateContentView>(R.id.evaluate_dialog_content)
        val button = root.findViewById<Button>(R.id.evaluate_dialog_button)
        content.bindIcon(contentEvaluate.stateEvaluate, contentEvaluate.iconUnchoseUrl)
        content.isSelected = true
        if (isEvaluated == 1) {
            title.setText(R.string.hh_main_evaluate_done_title)
            content.setContentText(contentEvaluate.explainText)
            button.setText(R.string.hh_main_evaluate_known)
            button.setOnClickListener { dismissAllowingStateLoss() }
        } else {
            title.setText(R.string.hh_main_evaluate_confirm_title)
            content.setContentText(contentEvaluate.iconText)
            button.setText(R.string.hh_main_evaluate_submit)
            button.setOnClickListener {
                button.isEnabled = false
                EvaluateSubmitRequest().submit(oid, contentEvaluate.stateEvaluate, object : NetRequestCallback<BaseNetResponse> {
                    override fun onReceiveResponse(s: String?, response: BaseNetResponse?) {
                        dismissAllowingStateLoss()
                    }

                    override fun onReceiveError(s: String?, response: BaseNetResponse?) {
                        button.isEnabled = true
                        ToastHelper.showToast(response?.errmsg ?: getString(R.string.hh_main_evaluate_submit_fail))
                    }
                })
            }
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissCallback?.invoke()
    }
}
