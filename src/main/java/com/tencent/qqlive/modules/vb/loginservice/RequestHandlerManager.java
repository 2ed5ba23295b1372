/*
 * Keeps one login request handler per login type in a concurrent map, sets each handler's listener
 * on registration, and hands out one handler by type or a new list of all of them.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class RequestHandlerManager {

    private ConcurrentHashMap<Integer, ILoginRequestHandler> mType2HandlerMap = new ConcurrentHashMap<>(4);

    /**
     * 注册 RequestHandler
     *
     * @param type     登录的类型
     * @param handler  负责处理登录流程的 RequestHandler
     * @param listener 用于分发登录结果的监听器
     */
    public void registerHandler(int type, ILoginRequestHandler handler, ILoginRequestHandlerListener listener) {
        // A null handler is ignored, and registering a type again replaces its earlier handler.
        if (handler != null) {
            handler.setListener(listener);
            mType2HandlerMap.put(type, handler);
        }
    }

    public ILoginRequestHandler getRequestHandler(int type) {
        return mType2HandlerMap.get(type);
    }

    public List<ILoginRequestHandler> getRequestHandlers() {
        return new ArrayList<>(mType2HandlerMap.values());
    }
}
