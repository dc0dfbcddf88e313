/*
 * Integer pay state constants with the values 0, 1 and 2.
 */
package com.didi.sdk.business.api.serving.order;

public interface PayState {
    int PAY_NONE = 0;
    int PAY_FIRST = 1;
    int PAY_SECOND = 2;
}
