/*
 * Routes incoming push messages to registered listeners. dispatch walks the listener list, keeps
 * those whose target types include the message type, parses the JSON into the type argument each
 * listener declares, and calls onReceived on the calling thread. Each matching listener gets its
 * own parse, so one message can become a different object for each listener.
 */
package com.didi.sdk.business.api.push;

import android.text.TextUtils;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.push.model.DmcMsg;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * DMC 推送分发：把长连接收到的消息交给监听该类型的监听者，data 按监听者的类型解析
 */
public final class DmcPushDispatcher {

    private static final DmcPushDispatcher INSTANCE = new DmcPushDispatcher();

    /**
     * Copy-on-write, so register can run while dispatch iterates. A dispatch already in progress
     * keeps the snapshot it started with.
     */
    private final List<DmcDiPushListener<?>> listeners = new CopyOnWriteArrayList<>();

    private final Gson gson = new Gson();

    public static DmcPushDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(DmcDiPushListener<?> listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void dispatch(int msgType, String json) {
        for (DmcDiPushListener listener : listeners) {
            if (!listens(listener, msgType)) {
                continue;
            }
            // Data stays null when the JSON is empty or fails to parse, so listeners still receive
            // the message and must handle null data.
            Object data = null;
            if (!TextUtils.isEmpty(json)) {
                try {
                    data = gson.fromJson(json, dataType(listener));
                } catch (RuntimeException e) {
                    LogService.getInstance().log("DmcPushDispatcher: bad data for " + msgType + ": " + e);
                }
            }
            listener.onReceived(new DmcMsg(data));
        }
    }

    private static boolean listens(DmcDiPushListener<?> listener, int msgType) {
        int[] types = listener.getTargetMsgTypes();
        if (types != null) {
            for (int type : types) {
                if (type == msgType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads only the interfaces the listener's own class implements directly. A listener that
     * inherits the interface from a superclass falls back to Object, which Gson fills with maps,
     * lists, strings and doubles.
     */
    private static Type dataType(DmcDiPushListener<?> listener) {
        for (Type type : listener.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == DmcDiPushListener.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
