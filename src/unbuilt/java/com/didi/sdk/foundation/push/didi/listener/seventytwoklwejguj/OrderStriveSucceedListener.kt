/*
 * Ties an abstract push listener to OspreyOrderStriveSuccReq by fixing the type hooks of
 * AbsNormalDiPushListener, so subclasses supply only the remaining behaviour.
 */
package com.didi.sdk.foundation.push.didi.listener.seventytwoklwejguj

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class OrderStriveSucceedListener : AbsNormalDiPushListener<OspreyOrderStriveSuccReq>() {

    /**
     * Final, so subclasses cannot bind this listener to a different payload type.
     */
    final override fun getPayloadTypeEnum(): PushMessageType = PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq

    final override fun getMsgTypeEnum(): MsgType = MsgType.kMsgTypeAppPushMessageReq

    /**
     * Must name the same class as the generic argument and payload enum above.
     */
    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveSuccReq> = OspreyOrderStriveSuccReq::class.java
}
