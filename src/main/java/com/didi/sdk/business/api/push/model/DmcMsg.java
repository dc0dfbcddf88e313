/*
 * Wraps one push payload, and data is null when the message carried no parseable data.
 */
package com.didi.sdk.business.api.push.model;

/**
 * DMC 推送消息，data 为空表示消息没有数据
 */
public class DmcMsg<T> {

    public final T data;

    public DmcMsg(T data) {
        this.data = data;
    }
}
