/*
 * Holds the application and toast style for toasts. The companion's DSL entry point applies a
 * configuration block to a new Builder and then builds the config from it.
 */
package com.didi.sdk.business.api.popup.toast

import android.app.Application

class ToastConfig(
    val app: Application,
    val toastStyle: Int,
) {

    companion object {

        inline fun build(block: Builder.() -> Unit): ToastConfig {
            return Builder().apply(block).build()
        }
    }

    class Builder {

        /**
         * Must be set with setApp before build, or reading this lateinit property throws.
         */
        private lateinit var app: Application

        /**
         * Stays the alternate style unless setToastStyle is called.
         */
        private var toastStyle: Int = ToastStyle.STYLE_ALTERNATE

        fun setApp(app: Application): Builder {
            this.app = app
            return this
        }

        fun setToastStyle(@ToastStyle toastStyle: Int): Builder {
            this.toastStyle = toastStyle
            return this
        }

        fun build(): ToastConfig {
            return ToastConfig(app, toastStyle)
        }
    }
}
