/*
 * Lets a view group accept a listener for intercepted touch events.
 */
package com.facebook.react.touch

interface ReactInterceptingViewGroup {
  fun setOnInterceptTouchEventListener(listener: OnInterceptTouchEventListener)
}
