/*
 * Shows a short toast with the application context, so callers need no activity, but it must be
 * called on a Looper thread.
 */
package com.peltelin.driver.order_serving

import android.widget.Toast
import app.context.AppContext

/**
 * 订单服务提示
 */
object ToastHelper {

    @JvmStatic
    fun showToast(text: String?) {
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show()
    }
}
