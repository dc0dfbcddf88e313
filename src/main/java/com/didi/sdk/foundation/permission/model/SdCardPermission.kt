/*
 * Supplies storage-permission descriptors for two scenes and handles what happens after each
 * request is granted or denied. Both descriptors ask for WRITE_EXTERNAL_STORAGE with request code
 * 5, are not compulsive, and name this class as their checker. They differ only in scene and in
 * whether the permission is checked when the page starts. Both outcomes are reported to
 * PermissionReporter with the value 4 and then passed to the callback when it is non-null. A
 * denial also opens a dialog that can lead to settings.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.util.PermissionUtil
import kotlin.jvm.JvmStatic

class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission {
    /**
     * Descriptor for QR scanning, which returns true from checkOnPageStarted, unlike the H5
     * descriptor.
     */
    override fun getOnScanQrCode(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun getDesc(): String {
                return "存储"
            }

            override fun getScene(): Int {
                return SCENE_SCAN_QR_CODE
            }

            override fun getCheckerClz(): Class<SdCardPermission> {
                return SdCardPermission::class.java
            }

            override fun getRequestCode(): Int {
                return 5
            }

            override fun isCompulsive(): Boolean {
                return false
            }

            override fun checkOnPageStarted(): Boolean {
                return true
            }
        }
    }


    /**
     * Descriptor for H5 photo taking, with scene SCENE_SAVE_IMAGE, which does not check on page
     * start.
     */
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun getDesc(): String {
                return "存储"
            }

            override fun getScene(): Int {
                return SCENE_SAVE_IMAGE
            }

            override fun getCheckerClz(): Class<SdCardPermission> {
                return SdCardPermission::class.java
            }

            override fun getRequestCode(): Int {
                return 5
            }

            override fun isCompulsive(): Boolean {
                return false
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }
        }
    }

    /**
     * Shows no description and goes straight to the granted path, using PermissionUtil's default
     * callback and permission rather than the permission passed in.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        handlePermissionGranted(activity, PermissionUtil.getDefaultCallback(), PermissionUtil.getDefaultPermission())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The report is sent before the null check, so it is recorded even when no callback is
        // given.
        PermissionReporter.getInstance().reportGranted(4, permission)
        if (callback != null) {
            callback.onPermissionGranted(permission)
        }
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The callback hears of the denial before the dialog opens, and the dialog opens even when
        // the callback is null.
        PermissionReporter.getInstance().reportDenied(4, permission)
        if (callback != null) {
            callback.onPermissionDenied(permission)
        }

        // Only the "go open" button gets an action; the cancel button keeps its default.
        showPermissionDialog(activity,
                PermissionUtil.getDialogTitle(),
                PermissionUtil.getDialogDesc(),
                PermissionStrings.getString(R.string.not_open),
                confirmText = PermissionStrings.getString(R.string.go_open),
                onConfirm = {
                    goToPermissionSetting(activity, permission, callback)
                }
        )
    }

    companion object {
        /**
         * Scene values returned by the descriptors' getScene, so callers can tell the two requests
         * apart.
         */
        const val SCENE_SAVE_IMAGE = 0

        const val SCENE_SCAN_QR_CODE = 1

        /**
         * Kotlin's default lazy is synchronized, so every call to get() returns the same single
         * instance.
         */
        private val instance by lazy { SdCardPermission() }

        @JvmStatic
        fun get(): SdCardPermission {
            return instance
        }
    }
}
