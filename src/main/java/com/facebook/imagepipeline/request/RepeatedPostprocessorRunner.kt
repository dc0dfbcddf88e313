package com.facebook.imagepipeline.request

/**
 * Allows to repeatedly run a postprocessor after calling [Postprocessor.process]
 */
fun interface RepeatedPostprocessorRunner {
    /**
     * Each call asks for another postprocessor run beyond the first process call.
     */
    fun update()
}
