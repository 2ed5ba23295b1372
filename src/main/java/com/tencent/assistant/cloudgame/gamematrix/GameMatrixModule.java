/*
 * Registers the wetest engine and its start-up interceptors with the cloud-game framework. The
 * engine is created lazily under the WETEST key of cache and reused on later calls, while each
 * interceptor request returns a fresh list.
 */
package com.tencent.assistant.cloudgame.gamematrix;

import com.tencent.assistant.cloudgame.api.ICGPlatform;
import com.tencent.assistant.cloudgame.api.IModuleIniter;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;

import java.util.ArrayList;
import java.util.List;

public class GameMatrixModule implements IModuleIniter {

    @Override
    public ICGEngine getCGEngine() {
        // Created only when absent, so repeated calls return the same engine instance.
        if (cache.get(ICGPlatform.WETEST) == null) {
            cache.put(ICGPlatform.WETEST, new WetestGameEngine());
        }
        return cache.get(ICGPlatform.WETEST);
    }

    @Override
    public List<Interceptor> getInterceptor() {
        List<Interceptor> interceptors = new ArrayList<>();
        // Order matters: engine init must come first because EngineInitInterceptor proceeds only
        // on success, so queueing never starts on an uninitialised engine.
        interceptors.add(new EngineInitInterceptor());
        interceptors.add(new QueueInterceptor());
        return interceptors;
    }
}
