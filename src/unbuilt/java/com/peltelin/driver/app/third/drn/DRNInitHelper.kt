/*
 * Initializes the DRN manager singleton with the Application. The config's callbacks supply a
 * network config built from the environment's app info, an empty map for empty params, and common
 * params from NetParamsProvider.
 */
package com.peltelin.driver.app.third.drn

import android.app.Application
import com.didi.sdk.business.api.DRNConfigs
import com.didi.sdk.business.api.DRNManager
import com.didi.sdk.business.api.Environment
import com.didi.sdk.foundation.net.NetworkConfig
import com.peltelin.driver.app.third.net.NetParamsProvider

/**
 * Function: DRN 初始化
 */
object DRNInitHelper {
    /**
     * JvmStatic lets Java code call DRNInitHelper.init(app) directly instead of through INSTANCE.
     */
    @JvmStatic
    fun init(app: Application) {
        DRNManager.getInstance().init(
            DRNConfigs.Builder().apply {
                // The callbacks are built first and set on the outer builder, and only the outer
                // build needs the Application.
                setCallbacks(
                    DRNConfigs.Callbacks.Builder().apply {
                        setNetworkConfig(
                            NetworkConfig.create(
                                Environment.getInstance().appInfo
                            )
                        )
                        // The params are given as lambdas, so each map is produced when the
                        // callback is invoked, not when init runs.
                        setEmptyParams {
                            mapOf()
                        }
                        setCommonParams {
                            NetParamsProvider.getParams(true)
                        }
                    }.build()
                )
            }.build(app)
        )
    }
}
