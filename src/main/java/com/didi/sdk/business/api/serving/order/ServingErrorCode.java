/*
 * Integer error codes, each named after its value, including one negative code.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingErrorCode {
    int ERROR_1 = 1;
    int ERROR_2 = 2;
    int ERROR_4 = 4;
    int ERROR_MINUS_2 = -2;
    int ERROR_1025 = 1025;
    int ERROR_2011 = 2011;
}
