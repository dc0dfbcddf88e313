/*
 * Provides one process-wide BridgeApi that forwards every call to an implementation looked up once
 * through the foundation SPI ServiceLoader. When that lookup yields null, no method throws. Void
 * methods do nothing, boolean queries return false, and methods that return an object (status,
 * send results, resolved URLs) return null. Callers get the single instance from getInstance and
 * must handle those null and false results.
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
 * The class and its methods are final, so the forwarding cannot be overridden. The private
 * constructor and Holder limit it to one instance.
 */
public final class BridgeManager implements BridgeApi {

    /**
     * Set once when the single instance is built and never reassigned, so an implementation that
     * becomes available later is not picked up. A null result is kept, and every method checks for
     * it.
     */
    private final BridgeApi delegate = com.didichuxing.foundation.spi.ServiceLoader.load(BridgeApi.class).get();

    private BridgeManager() {
    }

    /**
     * Returns Holder's instance. The JVM initializes Holder, and so runs the ServiceLoader lookup,
     * on the first call, and class initialization makes this thread-safe without locking.
     */
    public static final BridgeManager getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final void setStatus(Status status) {
        if (delegate != null) {
            delegate.setStatus(status);
        }
    }

    @Override
    public final Status getStatus() {
        // A null result can mean either that no implementation is loaded or that the
        // implementation returned a null status; callers cannot tell which.
        return delegate == null ? null : delegate.getStatus();
    }

    @Override
    public final void stop() {
        if (delegate != null) {
            delegate.stop();
        }
    }

    @Override
    public final void setActive(boolean active) {
        if (delegate != null) {
            delegate.setActive(active);
        }
    }

    @Override
    public final void start() {
        if (delegate != null) {
            delegate.start();
        }
    }

    @Override
    public final boolean isReady() {
        // This returns false when there is no implementation, so a false from isReady, isActive or
        // isRunning can come from a missing delegate as well as from the delegate itself.
        return delegate != null && delegate.isReady();
    }

    @Override
    public final void flush() {
        if (delegate != null) {
            delegate.flush();
        }
    }

    @Override
    public final void setDebug(boolean debug) {
        if (delegate != null) {
            delegate.setDebug(debug);
        }
    }

    @Override
    public final void destroy() {
        if (delegate != null) {
            delegate.destroy();
        }
    }

    @Override
    public final boolean isActive() {
        return delegate != null && delegate.isActive();
    }

    @Override
    public final void clearState() {
        if (delegate != null) {
            delegate.clearState();
        }
    }

    @Override
    public final void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public final void pause() {
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public final void registerDpushListener(com.didi.sdk.dpush.DPushListener listener) {
        if (delegate != null) {
            delegate.registerDpushListener(listener);
        }
    }

    @Override
    public final void registerListener(Listener<?> listener) {
        if (delegate != null) {
            delegate.registerListener(listener);
        }
    }

    @Override
    public final void unregisterDpushListener(com.didi.sdk.dpush.DPushListener listener) {
        if (delegate != null) {
            delegate.unregisterDpushListener(listener);
        }
    }

    @Override
    public final void registerTpushListener(com.didi.sdk.tpush.TPushListener listener) {
        if (delegate != null) {
            delegate.registerTpushListener(listener);
        }
    }

    @Override
    public final void unregisterTpushListener(com.didi.sdk.tpush.TPushListener listener) {
        if (delegate != null) {
            delegate.unregisterTpushListener(listener);
        }
    }

    @Override
    public final void registerCallback(Callback callback) {
        if (delegate != null) {
            delegate.registerCallback(callback);
        }
    }

    @Override
    public final void unregisterCallback(Callback callback) {
        if (delegate != null) {
            delegate.unregisterCallback(callback);
        }
    }

    @Override
    public final void registerPushListener(PushListener listener) {
        if (delegate != null) {
            delegate.registerPushListener(listener);
        }
    }

    @Override
    public final void unregisterPushListener(PushListener listener) {
        if (delegate != null) {
            delegate.unregisterPushListener(listener);
        }
    }

    @Override
    public final void unregisterListener(Listener<?> listener) {
        if (delegate != null) {
            delegate.unregisterListener(listener);
        }
    }

    @Override
    public final void registerReceiver(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.registerReceiver(receiver);
        }
    }

    @Override
    public final void unregisterReceiver(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.unregisterReceiver(receiver);
        }
    }

    @Override
    public final BigInteger send(MsgType type, Message message) {
        // Returns null when no implementation is loaded. The same check applies to the other three
        // send overloads, so callers must null-check the returned value.
        return delegate == null ? null : delegate.send(type, message);
    }

    @Override
    public final BigInteger send(int msgId, Message message) {
        return delegate == null ? null : delegate.send(msgId, message);
    }

    @Override
    public final BigInteger send(int msgId, BinaryMsg msg) {
        return delegate == null ? null : delegate.send(msgId, msg);
    }

    @Override
    public final BigInteger send(int msgId, byte[] data) {
        return delegate == null ? null : delegate.send(msgId, data);
    }

    @Override
    public final void clearCache() {
        if (delegate != null) {
            delegate.clearCache();
        }
    }

    @Override
    public final void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public final boolean isRunning() {
        return delegate != null && delegate.isRunning();
    }

    @Override
    public final void stopAll() {
        if (delegate != null) {
            delegate.stopAll();
        }
    }

    @Override
    public final void sendBroadcast(Intent intent) {
        if (delegate != null) {
            delegate.sendBroadcast(intent);
        }
    }

    @Override
    public final void setOrderId(String orderId) {
        if (delegate != null) {
            delegate.setOrderId(orderId);
        }
    }

    @Override
    public final String resolveUrl(Context context, String url) {
        // Passes context and url through unchanged. Without an implementation the result is null,
        // not the original url, so a caller that needs a fallback must supply it itself.
        return delegate == null ? null : delegate.resolveUrl(context, url);

    }

    /**
     * Initialization-on-demand holder: INSTANCE is created when Holder is first referenced, which
     * happens only inside getInstance.
     */
    private static final class Holder {
        static final BridgeManager INSTANCE = new BridgeManager();
    }

}
