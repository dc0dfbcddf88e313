/*
 * Holds one process-wide ITrace that callers read through getInstance. Until setTraceInstance
 * replaces it, every call reaches the fallback below, which records nothing and returns fixed
 * values regardless of the arguments passed.
 */
package com.facebook.drn.trace

import com.facebook.drn.api.ITrace

object DRNTrace {
    // No-op fallback used until a real tracer is installed via setTraceInstance.
    private var sTraceInstance: ITrace = object : ITrace {
        override fun trace(eventId: String, attrs: Map<String, Any?>) {
        }

        override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
            return false
        }

        override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultValue: Int): Int {
            return -1
        }

        // Returns the four-letter text "null", not a Kotlin null, because the return type is
        // non-nullable.
        override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String {
            return "null"
        }

        override fun hitGroup(toggleKey: String): String {
            return "null"
        }
    }

    fun getInstance(): ITrace {
        return sTraceInstance
    }

    fun setTraceInstance(trace: ITrace) {
        sTraceInstance = trace
    }
}
