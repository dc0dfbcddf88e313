package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

/**
 * Lets callers supply their own IWebView implementation through one creation call.
 */
interface IWebViewFactory {

    /**
     * 创建IWebView
     * @param context Context
     * @return IWebView
     */
    fun createWebView(context: Context): IWebView
}
