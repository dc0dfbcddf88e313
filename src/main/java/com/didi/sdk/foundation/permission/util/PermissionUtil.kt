/*
 * Supplies fallbacks for the permission module: a callback that only logs the outcome, a
 * permission that asks for nothing, and fixed Chinese text for the denial dialog.
 */
package com.didi.sdk.foundation.permission.util

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.model.AbsPermission

/**
 * 权限模块默认回调、默认权限与拒绝弹窗文案
 */
object PermissionUtil {

    /**
     * Only logs through LogService using the permission's description, and grants or blocks
     * nothing.
     */
    private val defaultCallback = object : PermissionServiceProvider.RequestCallback {
        override fun onPermissionGranted(permission: PermissionServiceProvider.Permission) {
            LogService.getInstance().log("permission granted: ${permission.desc}")
        }

        override fun onPermissionDenied(permission: PermissionServiceProvider.Permission) {
            LogService.getInstance().log("permission denied: ${permission.desc}")
        }
    }

    /**
     * With no permission names, AbsPermission.request finds this permission granted at once, and
     * PermissionReporter would send scene 0 with the names as "[]".
     */
    private val defaultPermission = object : PermissionServiceProvider.Permission {
        override fun getString(): Array<String> = arrayOf()

        override fun getDesc(): String = "使用该功能所需的权限"

        override fun getRequestCode(): Int = 0

        override fun getCheckerClz(): Class<*> = AbsPermission::class.java

        override fun getScene(): Int = 0

        override fun isCompulsive(): Boolean = false

        override fun checkOnPageStarted(): Boolean = false
    }

    @JvmStatic
    fun getDefaultCallback(): PermissionServiceProvider.RequestCallback = defaultCallback

    @JvmStatic
    fun getDefaultPermission(): PermissionServiceProvider.Permission = defaultPermission

    @JvmStatic
    fun getDialogTitle(): String = "权限未开启"

    @JvmStatic
    fun getDialogDesc(): String = "请前往系统设置开启相关权限，以便正常使用该功能"
}
