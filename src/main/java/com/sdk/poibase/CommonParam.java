package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoiBaseInfo;

/**
 * 请求的公共参数
 */
public class CommonParam {

    public boolean isGlobalRequest;

    public RpcPoiBaseInfo currentAddress;
}
