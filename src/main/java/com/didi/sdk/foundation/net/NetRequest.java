/*
 * An immutable request built once through Builder: a path relative to the server base URL plus
 * ordered form fields.
 */
package com.didi.sdk.foundation.net;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 发往服务端的请求：相对服务端地址的路径与表单参数
 */
public final class NetRequest {

    private final String url;
    private final Map<String, String> params;

    private NetRequest(Builder builder) {
        url = builder.url;
        // Copied into a new map so later Builder calls cannot change a built request, then wrapped
        // read-only. LinkedHashMap keeps the order in which fields were added.
        params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public static final class Builder {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder addParam(String key, Object value) {
            // A null value leaves the field out of the form. A repeated key replaces the value but
            // keeps its first position.
            if (value != null) {
                params.put(key, String.valueOf(value));
            }
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
