package com.facebook.react.turbomodule.core.interfaces

/** Marker interface for a holder of the native NativeMethodCallInvoker. */
interface NativeMethodCallInvokerHolder
