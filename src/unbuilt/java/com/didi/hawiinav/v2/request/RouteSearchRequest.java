/*
 * Runs a route search whose results and completion go to a RouteSearchCallback, and sets a stepped
 * retry delay schedule and which error codes end retrying.
 */
package com.didi.hawiinav.v2.request;

import com.didi.hawiinav.v2.request.params.RouteRequestConfig;
import com.didi.hawiinav.v2.request.params.RouteRequestParams;
import com.didi.navi.outer.navigation.SearchRouteResultWrapper;
import com.didi.navi.outer.navigation.callback.RouteSearchCallback;

public class RouteSearchRequest extends RouteRequest {

    private RouteSearchCallback callback;

    public RouteSearchRequest(RouteRequestConfig config,
                              RouteRequestParams params,
                              RouteSearchCallback callback) {
        super(config, params);
        // requestConfig is an inherited field, so it can only be adjusted after super() has run.
        requestConfig.setEnabled(true);
        requestConfig.setCount(11);
        this.callback = callback;
    }

    @Override
    void notifyFinished() {
        // The constructor does not null-check callback, so a null callback fails here.
        callback.onFinish();
    }

    @Override
    void onProgress(int progress) {
    }

    @Override
    protected long getRetryDelay(int count) {
        // Delays in ms grow in steps: count 0–1 gives 5000, 2–6 gives 10000, and so on; count 8
        // gives 15000, and 27 or more stays at 300000.
        if (count < 2) {
            return 5000;
        } else if (count < 7) {
            return 10000;
        } else if (count < 12) {
            return 15000;
        } else if (count < 17) {
            return 30000;
        } else if (count < 22) {
            return 60000;
        } else if (count < 27) {
            return 120000;
        } else {
            return 300000;
        }
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    boolean shouldRetry(int errorCode) {
        // Any code not listed here and outside 20000–29999 is retried, so 30008 gives true and
        // 25000 gives false.
        if (errorCode == 30007
                || errorCode == 30009
                || errorCode == 30014
                || errorCode == 30030
                || errorCode == 30040
                || errorCode == 31005
                || errorCode == 30011
                || errorCode == 30012) {
            return false;
        }
        switch (errorCode) {
            case 40000:
                return false;
            default:
                break;
        }
        // codes in the 20000 range are not retried
        if (errorCode < 30000 && errorCode >= 20000) {
            return false;
        }
        return true;
    }

    @Override
    void notifyResult(RouteResponse response) {
        // Only the result and requestInfo of the response reach the callback.
        callback.onResult(new SearchRouteResultWrapper.Builder()
                .setResult(response.result)
                .setRequestInfo(response.requestInfo)
                .build());
    }
}
