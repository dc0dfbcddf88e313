package com.facebook.react.common.annotations

/**
 * This annotation can be applied to functions, fields or classes, in order to signify to users that
 * they should be relaxing the access to this particular feature only for testing purposes.
 * Avoid using this annotation whenever possible as it exposes implementation details at the public
 * API of a library.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class VisibleForTesting
