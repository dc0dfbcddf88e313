/*
 * Declares the operations of a bridge service: lifecycle control (start, pause, resume, stop,
 * reset, destroy), state queries, registration of listeners, callbacks and broadcast receivers,
 * and sending of messages. Callers reach it through BridgeManager, which looks up an
 * implementation and forwards each call to it. Each register method has a matching unregister
 * method that takes the same type.
 */
package com.didi.sdk.business.api.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * The ServiceInterface annotation marks this type for the foundation SPI loader, and BridgeManager
 * gets its implementation through ServiceLoader.load(BridgeApi.class).
 */
@com.didichuxing.foundation.spi.annotation.ServiceInterface
public interface BridgeApi {
    void stop();

    void stopAll();

    void setActive(boolean active);

    void start();

    boolean isReady();

    void flush();

    void setDebug(boolean debug);

    void destroy();

    boolean isActive();

    void clearState();

    void registerDpushListener(com.didi.sdk.dpush.DPushListener listener);

    void registerListener(Listener<?> listener);

    void unregisterDpushListener(com.didi.sdk.dpush.DPushListener listener);

    void registerTpushListener(com.didi.sdk.tpush.TPushListener listener);

    void unregisterTpushListener(com.didi.sdk.tpush.TPushListener listener);

    void registerCallback(Callback callback);

    void unregisterCallback(Callback callback);

    void registerPushListener(PushListener listener);

    void unregisterPushListener(PushListener listener);

    void unregisterListener(Listener<?> listener);

    void registerReceiver(BroadcastReceiver broadcastReceiver);

    void unregisterReceiver(BroadcastReceiver broadcastReceiver);

    /**
     * There are four send overloads. One takes a MsgType with a Wire message, and three take a
     * numeric message id with a Wire message, a BinaryMsg or raw bytes. Each returns a BigInteger
     * produced by the implementation.
     */
    BigInteger send(MsgType type, Message message);

    BigInteger send(int msgId, Message message);

    BigInteger send(int msgId, BinaryMsg msg);

    BigInteger send(int msgId, byte[] data);

    void clearCache();

    void resume();

    boolean isRunning();

    void reset();

    void sendBroadcast(Intent intent);

    void setOrderId(String orderId);

    void setStatus(Status status);

    Status getStatus();

    String resolveUrl(Context context, String url);

    void pause();

    /**
     * Integer result codes, each constant named after its own value.
     */
    interface ResultCodes {
        int RESULT_0 = 0;
        int RESULT_1 = 1;
        int RESULT_2 = 2;
        int RESULT_3 = 3;
        int RESULT_4 = 4;
        int RESULT_13 = 13;
        int RESULT_22 = 22;
        int RESULT_35 = 35;
        int RESULT_54 = 54;
        int RESULT_111 = 111;
        int RESULT_114 = 114;
        int RESULT_202 = 202;
        int RESULT_301 = 301;
        int RESULT_303 = 303;
        int RESULT_2000 = 2000;
        int RESULT_2001 = 2001;
        int RESULT_2002 = 2002;
        int RESULT_2050 = 2050;
        int RESULT_2051 = 2051;
        int RESULT_2060 = 2060;
        int RESULT_2070 = 2070;
        int RESULT_2071 = 2071;
        int RESULT_2072 = 2072;
        int RESULT_2073 = 2073;
        int RESULT_2074 = 2074;
        int RESULT_2075 = 2075;
        int RESULT_2076 = 2076;
        int RESULT_2089 = 2089;
        int RESULT_3300 = 3300;
    }
}
