/*
 * The type argument tells NetManager which class to parse a successful response into.
 */
package com.didi.sdk.foundation.net;

/**
 * 网络请求回调，在主线程回调；失败时 response 不为空，errno 为服务端错误码或 -1
 */
public interface NetRequestCallback<T extends BaseNetResponse> {

    void onReceiveResponse(String s, T response);

    void onReceiveError(String s, BaseNetResponse response);
}
