package com.didi.sdk.audiorecorder.textcheck;

import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Param;

/**
 * RPC service that sends sensitive-word data for orders.
 */
public interface SensitiveWordsRpc extends RpcService {

    /**
     * Sends the given fields; the response is delivered to the callback.
     */
    @Post
    @com.didichuxing.foundation.rpc.annotation.Deserialization(value = com.didichuxing.foundation.gson.GsonDeserializer.class)
    void checkSensitiveWords(
            @Param(name = "ticket") String ticket,
            @Param(name = "oids") String oids,
            @Param(name = "business_id") String businessId,
            @Param(name = "caller")String  caller,
            @Param(name = "lang")String  lang,
            @Param(name = "sensitive_words") String sensitiveWords,
            @Param(name = "extra_info") String extraInfo,
            RpcService.Callback<UploadResponse> callback);
}
