/*
 * Carries the application, dialog style and an optional callback for dialogs, assembled by a
 * Builder either directly or through the build DSL, which applies the block to a new Builder and
 * then builds. Through the callback the caller handles button scheme clicks and receives dialog
 * action notifications as a map of parameters.
 */
package com.didi.sdk.business.api.popup.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig(
    val app: Application,
    val dialogStyle: Int,
    val callback: Callback?,
) {

    companion object {

        inline fun build(block: Builder.() -> Unit): DialogConfig {
            return Builder().apply(block).build()
        }
    }

    interface Callback {

        fun handleButtonSchemeClick(
            activity: Activity,
            buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo,
        )

        fun notifyDialogAction(params: Map<String, Any?>)
    }

    class Builder {

        /**
         * Must be set with setApp before build, or reading this lateinit property throws.
         */
        private lateinit var app: Application
        private var dialogStyle: Int = DialogStyle.STYLE_ALTERNATE
        /**
         * Stays null unless setCallback is called, so a built config may have no callback.
         */
        private var callback: Callback? = null

        fun setApp(app: Application): Builder {
            this.app = app
            return this
        }

        fun setDialogStyle(@DialogStyle dialogStyle: Int): Builder {
            this.dialogStyle = dialogStyle
            return this
        }

        fun setCallback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): DialogConfig {
            return DialogConfig(app, dialogStyle, callback)
        }
    }
}
