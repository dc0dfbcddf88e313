/*
 * Receives push messages whose type is listed in getTargetMsgTypes, with data already parsed into
 * T by DmcPushDispatcher.
 */
package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.push.model.DmcMsg;

/**
 * DMC 推送监听：接收 getTargetMsgTypes() 中类型的消息，data 已解析为 T
 */
public interface DmcDiPushListener<T> {

    void onReceived(DmcMsg<T> dmcMsg);

    int[] getTargetMsgTypes();
}
