/*
 * Singleton facade for registering outside parameter sources: register wraps a ParamProvider
 * before storing it in BridgeRegistry, and registerExtra hands an ExtraProvider straight to
 * ExtraRegistry. The instance comes from InstanceCache, so it lasts until that cache is evicted or
 * cleared.
 */
package com.kf.universal.base.bridge;

import android.content.Context;

import com.kf.universal.base.bridge.callback.ExtraProvider;
import com.kf.universal.base.bridge.callback.ParamProvider;
import com.kf.universal.base.instance.InstanceCache;
import com.kf.universal.base.registry.BridgeRegistry;
import com.kf.universal.base.registry.ExtraRegistry;

import java.util.HashMap;

public class BridgeManager {

    /**
     * Private, yet InstanceCache can still build the instance, because it makes the constructor
     * accessible by reflection.
     */
    private BridgeManager() {
    }

    /**
     * 获取实例
     *
     * @return BridgeManager
     */
    public static BridgeManager getInstance() {
        return InstanceCache.getInstance(BridgeManager.class);
    }

    /**
     * 设置外部参数，返回的参数中总会带上 token
     *
     * @param provider 参数提供者
     */
    public void register(final ParamProvider provider) {
        // The wrapper works even when provider is null: its params then hold only the token key,
        // mapped to an empty string.
        BridgeRegistry.register(new ParamProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                // The token goes in before putAll, so a provider that returns its own token key
                // overrides the value from getToken.
                params.put("token", getToken(context));
                HashMap<String, Object> extra = provider == null ? null : provider.getParams(context);
                if (extra != null) {
                    params.putAll(extra);
                }
                return params;
            }

            @Override
            public String getToken(Context context) {
                return provider == null ? "" : provider.getToken(context);
            }
        });
    }

    /**
     * 设置特化的外部参数
     *
     * @param provider 额外参数提供者
     */
    public void registerExtra(final ExtraProvider provider) {
        ExtraRegistry.register(provider);
    }
}
