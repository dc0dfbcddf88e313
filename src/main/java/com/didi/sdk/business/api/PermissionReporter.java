/*
 * Sends a permission outcome as an OmegaSDK analytics event, with the request source, the
 * permission's scene and its permission names as attributes.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 权限结果埋点上报
 */
public final class PermissionReporter {

    private static final PermissionReporter INSTANCE = new PermissionReporter();

    public static PermissionReporter getInstance() {
        return INSTANCE;
    }

    public void reportGranted(int source, PermissionServiceProvider.Permission permission) {
        report("permission_granted", source, permission);
    }

    public void reportDenied(int source, PermissionServiceProvider.Permission permission) {
        report("permission_denied", source, permission);
    }

    private void report(String eventId, int source, PermissionServiceProvider.Permission permission) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("source", source);
        attrs.put("scene", permission.getScene());
        // Arrays.toString flattens the names into one string, e.g. {A, B} becomes "[A, B]", and
        // the default permission's empty array becomes "[]".
        attrs.put("permissions", Arrays.toString(permission.getString()));
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
