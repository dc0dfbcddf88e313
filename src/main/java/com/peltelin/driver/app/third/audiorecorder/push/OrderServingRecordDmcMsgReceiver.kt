/*
 * Listens for DMC push messages of type 991004 and logs each one. A message with a payload passes
 * its orderId and duration to the OrderCacheManager singleton, which updates the serving recording
 * state.
 */
package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager

/**
 * Function: 服务中录音相关 DMC 消息接收
 */
class OrderServingRecordDmcMsgReceiver : DmcDiPushListener<PushRecordMsg> {
    /**
     * 收到消息
     */
    override fun onReceived(dmcMsg: DmcMsg<PushRecordMsg>) {
        // Logging happens before the null check, so messages with no payload are still recorded.
        LogService.getInstance().info(
            "OrderServingRecordDmcMsgReceiver -> ",
            "msgType = ${getTargetMsgTypes()}, data = ${dmcMsg.data}"
        )

        // A message without data ends here and leaves the order cache unchanged.
        val recordMsg = dmcMsg.data ?: return

        OrderCacheManager.getInstance().updateServingRecord(recordMsg.orderId, recordMsg.duration)
    }

    /**
     * 监听的消息类型
     */
    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991004)
    }
}
