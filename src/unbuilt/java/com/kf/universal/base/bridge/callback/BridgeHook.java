package com.kf.universal.base.bridge.callback;

import com.kf.universal.base.web.WebHost;

/**
 * Callback interface that is given a WebHost to attach to.
 */
public interface BridgeHook {
    void attach(WebHost host);
}
