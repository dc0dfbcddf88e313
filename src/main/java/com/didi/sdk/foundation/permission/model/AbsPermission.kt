/*
 * Runs the runtime-permission flow. request sends an already granted permission straight to
 * handlePermissionGranted. Otherwise it lets the subclass show its explanation, registers a
 * one-shot launcher under a unique key and asks the system for every name at once, then routes the
 * result to handlePermissionGranted or handlePermissionDenied. Subclasses build those three hooks
 * from showPermissionDialog, showPermissionDesc and goToPermissionSetting.
 */
package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import java.util.concurrent.atomic.AtomicInteger

/**
 * 权限检查基类：已授权直接回调授权；否则先展示申请说明，再向系统申请，按结果回调授权或拒绝
 */
abstract class AbsPermission {

    /**
     * 模块调用方的入口
     */
    fun request(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission,
        callback: PermissionServiceProvider.RequestCallback?
    ) {
        // An empty permission array counts as granted, so PermissionUtil's default permission
        // always takes this branch without any prompt.
        if (isGranted(activity, permission)) {
            handlePermissionGranted(activity, callback, permission)
            return
        }
        performShowPermissionRequestDesc(activity, permission)
        // The counter is shared by all subclasses, so two pending requests never share a registry
        // key.
        val key = "permission_request_" + keys.incrementAndGet()
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registered without a lifecycle owner, so the callback unregisters itself on the first
        // result. launcher is a var captured by the lambda because it exists only after register
        // returns.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // A name missing from the result map counts as denied, so a partial grant, such as two
            // of three names, goes to handlePermissionDenied.
            if (permission.string.all { result[it] == true }) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                handlePermissionDenied(activity, callback, permission)
            }
        }
        launcher.launch(permission.string)
    }

    protected abstract fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    )

    protected abstract fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    )

    protected abstract fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    )

    /**
     * 权限拒绝弹窗
     */
    protected fun showPermissionDialog(
        activity: FragmentActivity,
        title: String,
        desc: String,
        cancelText: String,
        onCancel: () -> Unit = {},
        confirmText: String,
        onConfirm: () -> Unit = {}
    ) {
        // Not cancelable, so the user must pick a button. Both actions default to doing nothing,
        // and a caller that omits onCancel must pass the later arguments by name.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(desc)
            .setCancelable(false)
            .setNegativeButton(cancelText) { _, _ -> onCancel() }
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
            .show()
    }

    /**
     * 申请权限说明
     */
    protected fun showPermissionDesc(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        Toast.makeText(activity, permission.desc, Toast.LENGTH_LONG).show()
    }

    /**
     * 打开应用的权限设置页，返回后把最终结果交给回调
     */
    protected fun goToPermissionSetting(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission,
        callback: PermissionServiceProvider.RequestCallback?
    ) {
        // Opens this app's details page in system settings. The result code is ignored, and the
        // permission state is re-checked when the user comes back.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        val key = "permission_setting_" + keys.incrementAndGet()
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            if (isGranted(activity, permission)) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                // A refusal here calls the callback directly rather than handlePermissionDenied,
                // so the subclass's denial handling does not run again.
                callback?.onPermissionDenied(permission)
            }
        }
        launcher.launch(intent)
    }

    private fun isGranted(activity: FragmentActivity, permission: PermissionServiceProvider.Permission): Boolean =
        permission.string.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    companion object {
        private val keys = AtomicInteger()
    }
}
