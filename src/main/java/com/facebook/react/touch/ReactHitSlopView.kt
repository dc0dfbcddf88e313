/*
 * Lets a view expose an optional Rect as its hit slop.
 */
package com.facebook.react.touch

import android.graphics.Rect

interface ReactHitSlopView {
  val hitSlopRect: Rect?
}
