/*
 * Forwards each input result to the InputCallback that the service holds under its current key in
 * the callback map for sequence 1000, then removes that entry.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public final class CallbackDispatcher extends CallbackStub {

    final SecureService service;
    private int sequence = 1000;

    public CallbackDispatcher(SecureService service) {
        this.service = service;
    }

    @Override
    public final void dispatch(String errorCode, String errorDesc,
            int inputLength, Bundle hints) {
        // Deliver to the registered input callback, then drop it from the registry
        SecureService.notifyInput((InputCallback) service.getCallbackMap(sequence)
                .get(service.getCallbackKey()), errorCode, errorDesc,
                inputLength, hints);
        // The key is fetched again here, so getCallbackKey must return the same value as above for
        // the removal to hit the notified entry.
        service.getCallbackMap(sequence).remove(service.getCallbackKey());
    }

}
