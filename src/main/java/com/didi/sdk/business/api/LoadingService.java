/*
 * Keeps at most one non-cancelable progress dialog on screen across the app: showLoading dismisses
 * whatever the shared field holds before building a new dialog on the given activity, and
 * hideLoading dismisses it and clears the field.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * 全局加载框：同一时间最多一个
 */
public final class LoadingService {

    private static final LoadingService INSTANCE = new LoadingService();

    /**
     * Holds the activity through the dialog until hideLoading clears it.
     */
    private Dialog loading;

    public static LoadingService getInstance() {
        return INSTANCE;
    }

    public void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        hideLoading();
        loading = new Dialog(activity);
        loading.setContentView(new ProgressBar(activity));
        loading.setCancelable(false);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        }
    }
}
