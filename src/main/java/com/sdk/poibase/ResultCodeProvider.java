/*
 * Lets a result expose both a status code and an error code as integers.
 */
package com.sdk.poibase;

public interface ResultCodeProvider {

    int getStatusCode();

    int getErrorCode();
}
