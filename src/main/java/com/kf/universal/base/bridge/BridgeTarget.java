/*
 * Declares a marker annotation for types that has no members and, with source retention, is
 * discarded by the compiler, so it cannot be read at runtime.
 */
package com.kf.universal.base.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface BridgeTarget {
}
