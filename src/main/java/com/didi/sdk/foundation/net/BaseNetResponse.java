/*
 * Common response envelope. Gson leaves errno at 0 when the field is absent, so NetManager treats
 * such a response as success.
 */
package com.didi.sdk.foundation.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 服务端返回的公共结构，errno 为 0 表示成功
 */
public class BaseNetResponse implements Serializable {

    @SerializedName("errno")
    public int errno;

    @SerializedName("errmsg")
    public String errmsg;
}
