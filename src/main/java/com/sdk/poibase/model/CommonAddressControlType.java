package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * 常用地址（家、公司）的控制类型
 */
public class CommonAddressControlType implements Serializable {
}
