/*
 * Sends a request string and delivers an RpcRecSug result through the callback.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcCallback;
import com.sdk.poibase.model.recsug.RpcRecSug;

public interface RecSugService {

    void request(String request, RpcCallback<RpcRecSug> callback);
}
