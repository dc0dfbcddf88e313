/*
 * Declares the permission description, the result callback and the per-feature permission
 * accessors that AbsPermission and PermissionReporter consume.
 */
package com.didi.sdk.business.api;

/**
 * 权限服务：权限描述、请求结果回调与各业务权限的获取
 */
public interface PermissionServiceProvider {

    interface Permission {
        /**
         * All names returned here are requested together, and AbsPermission treats the request as
         * granted only when every one of them is.
         */
        String[] getString();

        String getDesc();

        int getRequestCode();

        Class<?> getCheckerClz();

        int getScene();

        boolean isCompulsive();

        boolean checkOnPageStarted();
    }

    interface RequestCallback {
        void onPermissionGranted(Permission permission);

        void onPermissionDenied(Permission permission);
    }

    interface CalendarPermission {
        Permission getDefault();
    }

    interface SdCardPermission {
        Permission getOnScanQrCode();

        Permission getOnH5TakePic();
    }
}
