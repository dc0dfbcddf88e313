/*
 * Integer serving state constants with the values 0, 1 and 2.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingState {
    int STATE_NONE = 0;
    int STATE_FIRST = 1;
    int STATE_SECOND = 2;
}
