/*
 * Holds at most one preloaded PreloadWebClient per web name, keyed by PreloadConfig.webName.
 * preload builds a client with a fresh BaseJSModuleRegistry, starts its preload and stores it.
 * getPreloadWebClient removes the stored client and hands it out, or builds an unpreloaded one
 * when none is stored. removePreloadWebManager and clear destroy the clients they remove.
 */
package com.tencent.okweb.framework.core.client;

import com.tencent.okweb.framework.config.PreloadConfig;
import com.tencent.okweb.framework.jsmodule.BaseJSModuleRegistry;
import com.tencent.okweb.framework.loadstrategy.StrategyCreator;
import com.tencent.okweb.utils.OkWebLog;

import java.util.HashMap;
import java.util.Map;

public class PreloadWebClientPool {

    private HashMap<String, PreloadWebClient> mPool;

    public PreloadWebClientPool() {
        mPool = new HashMap<>();
    }

    /**
     * 执行预加载操作, 将PreloadWebClient添加到预加载池
     *
     * @param strategyCreator 策略生成器 {@link StrategyCreator}
     * @param config          {@link PreloadConfig}
     * @param url             预加载url
     */
    public synchronized void preload(StrategyCreator strategyCreator,
                                     PreloadConfig config, String url) {
        // Requests without a name, url or strategy creator are dropped without a log; the name is
        // the pool key.
        if (config == null || config.webName == null || url == null) {
            return;
        }
        if (strategyCreator == null) {
            return;
        }
        PreloadWebClient preloadWebClient = new PreloadWebClient(
                new BaseJSModuleRegistry(), config);
        // The preload starts before the client is stored, so the pool holds only clients whose
        // preloadUrl has already run, even if it returned early.
        preloadWebClient.preloadUrl(url, strategyCreator);
        // A second preload with the same webName replaces the earlier client and destroys it.
        PreloadWebClient previous = mPool.put(config.webName, preloadWebClient);
        if (previous != null) {
            previous.destroy();
        }
    }

    /**
     * 获取PreloadWebClient
     *
     * @param config {@link PreloadConfig}
     * @return {@link PreloadWebClient}
     */
    public PreloadWebClient getPreloadWebClient(PreloadConfig config) {
        // Without a name there is nothing to look up, so a fresh client is returned; its
        // constructor substitutes the default config when config is null.
        if (config == null || config.webName == null) {
            return new PreloadWebClient(new BaseJSModuleRegistry(), config);
        }
        PreloadWebClient preloadWebClient = mPool.get(config.webName);
        if (preloadWebClient == null) {
            return new PreloadWebClient(new BaseJSModuleRegistry(), config);
        }
        // Removing the entry hands ownership to the caller. The pool will not destroy this client
        // later, and a second call for the same name gets a new, unpreloaded client.
        mPool.remove(config.webName);
        return preloadWebClient;
    }

    /**
     * 删除PreloadWebClient
     *
     * @param config {@link PreloadConfig}
     */
    public void removePreloadWebManager(PreloadConfig config) {
        if (config == null || config.webName == null) {
            return;
        }
        if (mPool == null || mPool.size() < 1) {
            return;
        }
        // The entry is removed and its client destroyed.
        PreloadWebClient removed = mPool.remove(config.webName);
        if (removed != null) {
            removed.destroy();
        }
    }

    /**
     * Destroys every pooled client and then empties the map; any exception is logged and not
     * rethrown.
     */
    public void clear() {
        try {
            if (mPool != null && mPool.size() > 0) {
                for (Map.Entry<String, PreloadWebClient> entry : mPool.entrySet()) {
                    PreloadWebClient manager = entry.getValue();
                    if (manager != null) {
                        manager.destroy();
                    }
                }
                mPool.clear();
            }
        } catch (Exception e) {
            OkWebLog.e("PreloadWebClientPool", "clear: e is " + e);
        }

    }

}
