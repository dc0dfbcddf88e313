/*
 * Resolves a string resource through the application context, so it works without an activity.
 */
package com.didi.sdk.foundation.permission

import app.context.AppContext

/**
 * 权限模块文案
 */
object PermissionStrings {

    @JvmStatic
    fun getString(resId: Int): String = AppContext.getContext().getString(resId)
}
