/*
 * Implements ITrace by reading experiment parameters and switch states from Apollo toggles and by
 * forwarding events to OmegaSDK. Each experiment read returns the caller's default unless the
 * toggle exists and is allowed.
 */
package com.didi.drn.trace

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.drn.api.ITrace

internal class DRNTraceImpl : ITrace {

    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int {
        var intValue = defaultExperimentValue
        val toggle = Apollo.getToggle(toggleKey)
        if (toggle != null && toggle.allow()) {
            // The cast requires the stored parameter to be an Int; any other type makes it throw
            // ClassCastException.
            intValue =
                toggle.experiment.getParam(paramKey, defaultExperimentValue) as Int
        }
        return intValue
    }

    override fun getApolloExperimentStringValue(
        toggleKey: String,
        paramKey: String,
        defaultExperimentValue: String
    ): String {
        var stringValue = defaultExperimentValue
        val toggle = Apollo.getToggle(toggleKey)
        if (toggle != null && toggle.allow()) {
            // Likewise, a parameter that is not a String makes this cast throw.
            stringValue =
                toggle.experiment.getParam(paramKey, defaultExperimentValue) as String
        }
        return stringValue
    }

    override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
        // This passes defaultStatus to Apollo's getToggle overload and calls allow on the result
        // directly, with no null check here.
        return Apollo.getToggle(key, defaultStatus).allow()
    }


    override fun hitGroup(toggleKey: String): String {
        val result = Apollo.getToggle(toggleKey)
        // An empty string is returned when the toggle is absent, is not allowed or has no
        // experiment.
        if (result != null && result.allow() && result.experiment != null) {
            return result.experiment.hitGroup
        }
        return ""
    }

    override fun trace(eventId: String, attrs: Map<String, Any?>) {
        // Attributes are handed to OmegaSDK as given, including null values.
        OmegaSDK.trackEvent(eventId, attrs)
    }
}
