/*
 * go receives the URL together with the interceptors that may act on it. Both destroy hooks are
 * handed the adapter being torn down, and onDestroy and needSetWebAdapterNUllOnViewDestroy return
 * booleans for the caller to act on.
 */
package com.tencent.okweb.framework.loadstrategy;

import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.interceptor.Interceptor;

import java.util.List;

/**
 * How a web client gets its web instance and loads a URL into it.
 */
public interface IStrategy {

    void createWebBean(boolean useLoadJsFrame);

    void go(String url, List<Interceptor> interceptors);

    boolean onDestroy(BaseWebAdapter adapter);

    void onViewDestroy(BaseWebAdapter adapter);

    boolean needSetWebAdapterNUllOnViewDestroy();
}
