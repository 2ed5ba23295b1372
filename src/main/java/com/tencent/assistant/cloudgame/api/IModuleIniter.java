/*
 * A platform module supplies its interceptor list and its engine.
 */
package com.tencent.assistant.cloudgame.api;

import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IModuleIniter {

    List<Interceptor> getInterceptor();

    /**
     * 每个平台对应一个Engine
     */
    ICGEngine getCGEngine();

    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * map.
     */
    Map<ICGPlatform, ICGEngine> cache = new HashMap<>();
}
