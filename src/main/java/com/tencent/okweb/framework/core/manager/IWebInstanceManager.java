/*
 * init receives the shared OkWebConfiguration, and destroy is its counterpart at teardown.
 */
package com.tencent.okweb.framework.core.manager;

/**
 * Owns the web instances of one kind (web views) for the process.
 */
public interface IWebInstanceManager {
    void init(OkWebConfiguration configuration);

    void destroy();
}
