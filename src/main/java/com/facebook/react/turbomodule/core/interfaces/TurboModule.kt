package com.facebook.react.turbomodule.core.interfaces

/**
 * An interface representing TurboModules.
 */
interface TurboModule {
  fun initialize()
  /**
   * Counterpart to initialize; this interface itself enforces no call order between them.
   */
  fun invalidate()
}
