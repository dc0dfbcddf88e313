/*
 * Callback that hands back a map of string extras; unlike ParamProvider it takes no Context.
 */
package com.kf.universal.base.bridge.callback;

import java.util.HashMap;

public interface ExtraProvider {

    HashMap<String, String> getExtras();
}
