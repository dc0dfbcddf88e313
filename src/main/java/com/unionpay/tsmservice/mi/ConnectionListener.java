/*
 * Callback pair signalling that a connection was made or lost.
 */
package com.unionpay.tsmservice.mi;

public interface ConnectionListener {

    public void onConnected();

    public void onDisconnected();

}
