package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * 地址点的基础信息
 */
public class RpcPoiBaseInfo implements Serializable {

    public double lat;

    public double lng;

    @Override
    public String toString() {
        return "RpcPoiBaseInfo{lat=" + lat + ", lng=" + lng + '}';
    }
}
