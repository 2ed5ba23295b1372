/*
 * Runs a list of interceptors in order: proceed wraps the given request in a new chain at index+1
 * and passes that chain to the interceptor at the current index, which carries on by calling
 * proceed on it. The engine, callback, list and extra map are passed by reference to every link,
 * so entries one interceptor stores are seen by later ones.
 */
package com.tencent.assistant.cloudgame.api.interceptor;

import com.tencent.assistant.cloudgame.api.CGCallback;
import com.tencent.assistant.cloudgame.api.CGRequest;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Interceptor.Chain 的实现类
 */

public final class RealInterceptorChain implements Interceptor.Chain {

    private final ICGEngine cloudGameEngine;
    private final List<Interceptor> interceptors;
    private final CGRequest request;
    private final CGCallback callback;
    private final Map<String, Object> extraMap;
    private final int index;
    private int calls;

    public RealInterceptorChain(ICGEngine cloudGameEngine, List<Interceptor> interceptors, int index,
                                CGRequest request, CGCallback callback, Map<String, Object> params) {
        this.cloudGameEngine = cloudGameEngine;
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.callback = callback;
        // A null map becomes a new HashMap here, so extraMap() never returns null and all
        // following links share that one map.
        if (params == null) {
            this.extraMap = new HashMap<>();
        } else {
            this.extraMap = params;
        }
    }

    @Override
    public final CGCallback cgCallback() {
        return this.callback;
    }

    @Override
    public final ICGEngine engine() {
        return this.cloudGameEngine;
    }

    @Override
    public final Map<String, Object> extraMap() {
        return this.extraMap;
    }

    @Override
    public final void proceed(CGRequest request) {
        // With two interceptors, the link at index 2 has no interceptor left, so the last
        // interceptor must not call proceed or an AssertionError is thrown.
        if (this.index >= interceptors.size()) {
            throw new AssertionError();
        } else {
            ++this.calls;
            RealInterceptorChain next = new RealInterceptorChain(cloudGameEngine, interceptors, this.index + 1, request, callback, extraMap);
            Interceptor interceptor = interceptors.get(this.index);
            interceptor.intercept(next);
            interceptors.size();
        }
    }


    @Override
    public final CGRequest request() {
        return this.request;
    }
}
