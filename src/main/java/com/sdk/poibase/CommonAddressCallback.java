package com.sdk.poibase;

/**
 * 地址选择器回调，由 AddressParam 携带
 */
public interface CommonAddressCallback {
}
