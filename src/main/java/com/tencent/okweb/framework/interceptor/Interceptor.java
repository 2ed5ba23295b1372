/*
 * An interceptor that never calls proceed stops the URL there, and proceed may pass on a changed
 * URL.
 */
package com.tencent.okweb.framework.interceptor;

/**
 * A step run on a URL before the web view loads it; it passes the URL on with chain.proceed.
 */
public interface Interceptor {

    void intercept(Chain chain);

    interface Chain {
        void proceed(String url);
    }
}
