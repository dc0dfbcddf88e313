/*
 * Handles the calendar permission on top of AbsPermission, which calls these hooks with the
 * activity, an optional callback and the permission. A grant is reported and passed straight to
 * the callback. A denial is reported, and a dialog then lets the user either give up or open the
 * permission settings. getDefault supplies a permission for WRITE_CALENDAR, and the companion
 * object holds one shared instance.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.util.PermissionUtil
import kotlin.jvm.JvmStatic

class CalendarPermission : AbsPermission(), PermissionServiceProvider.CalendarPermission {

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // The grant is reported before the caller is told, so a null callback skips only the
        // notification and never the report.
        PermissionReporter.getInstance().reportGranted(5, permission)
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionReporter.getInstance().reportDenied(5, permission)
        // The denied callback is not called right away. It runs only if the user taps the first
        // button, and the second button passes the same callback on to goToPermissionSetting.
        showPermissionDialog(activity,
            PermissionUtil.getDialogTitle(), PermissionUtil.getDialogDesc(),
            PermissionStrings.getString(R.string.not_open),
            {
                callback?.onPermissionDenied(permission)
            },
            PermissionStrings.getString(R.string.go_open), {
                this.goToPermissionSetting(activity, permission, callback)
            })
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        showPermissionDesc(activity, PermissionUtil.getDefaultCallback(), PermissionUtil.getDefaultPermission())
    }

    override fun getDefault(): PermissionServiceProvider.Permission {
        // A new object is built on each call. It asks only for WRITE_CALENDAR, is not compulsive
        // and returns true from checkOnPageStarted.
        return object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_CALENDAR)
            }

            override fun getDesc(): String {
                return PermissionStrings.getString(R.string.hh_calendar_permission_name)
            }

            override fun getRequestCode(): Int {
                return 0
            }

            override fun getCheckerClz(): Class<CalendarPermission> {
                return CalendarPermission::class.java
            }

            override fun getScene(): Int {
                return 7
            }

            override fun isCompulsive(): Boolean {
                return false
            }

            override fun checkOnPageStarted(): Boolean {
                return true
            }
        }
    }

    companion object {
        const val SCENE_DEFAULT = 0

        /**
         * The lazy delegate creates the instance on the first get() call, and by default that
         * creation is synchronized, so every later call returns the same object.
         */
        private val instance: CalendarPermission by lazy { CalendarPermission() }

        @JvmStatic
        fun get(): CalendarPermission {
            return instance
        }

    }

}
