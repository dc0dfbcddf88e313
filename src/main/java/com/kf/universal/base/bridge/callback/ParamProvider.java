/*
 * Contract a caller implements to supply a token and a parameter map, each computed per call from
 * the Context passed in.
 */
package com.kf.universal.base.bridge.callback;

import android.content.Context;

import java.util.HashMap;

public interface ParamProvider {

    /**
     * 获取token
     *
     * @return token
     */
    String getToken(Context context);

    /**
     * 返回参数
     *
     * @return 返回参数列表
     */
    HashMap<String, Object> getParams(Context context);
}
