package com.didi.sdk.push;

import com.didi.sdk.business.api.push.DmcPushDispatcher;

/**
 * Stand-in for the DMC push channel (the server's long connection, which is not here): it takes one
 * message, its type and its JSON data, and delivers it to the app's DMC push dispatch as the channel would.
 */
public final class DmcPushChannel {

    private DmcPushChannel() {
    }

    public static void deliver(int msgType, String json) {
        DmcPushDispatcher.getInstance().dispatch(msgType, json);
    }
}
