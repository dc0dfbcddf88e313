package com.sdk.poibase;

/**
 * 地址选择器获取当前用户信息
 */
public interface UserInfoCallback {

    String getToken();

    String getUserId();
}
