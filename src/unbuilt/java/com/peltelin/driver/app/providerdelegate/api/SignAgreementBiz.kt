/*
 * Sends a sign-agreement request for a scene and document, adding the current account token's
 * parameters. The request is built and dispatched on the IO dispatcher.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.AccountHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SignAgreementBiz {
    @JvmStatic
    suspend fun requestSignAgreement(scene: String, docId: String, callback: NetRequestCallback<BaseNetResponse>) {
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                    .setUrl("dSignAgreement/index")
                    .addParam("scene", scene)
                    .addParam("doc_id", docId)
                    .addParams(AccountHelper.getInstance().getToken())
                    .build()
            // The response reaches the caller only through callback. This function returns nothing
            // once execute has been called.
            NetManager.getInstance().execute(request, callback)
        }
    }
}
