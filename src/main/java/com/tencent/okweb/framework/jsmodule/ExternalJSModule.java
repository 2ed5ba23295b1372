/*
 * Registers under the name external, and its create and destroy hooks do nothing. Subclasses only
 * implement transferWebViewAction, which receives the called method name and its string
 * parameters.
 */
package com.tencent.okweb.framework.jsmodule;

import com.tencent.okweb.framework.core.client.BaseWebClient;

import java.util.Map;

/**
 * The "external" JS module: every call on it is handed to the host as an action by name.
 */
public abstract class ExternalJSModule extends BaseJSModule {

    public ExternalJSModule(BaseWebClient webClient) {
        super(webClient);
    }

    public abstract void transferWebViewAction(String methodName, Map<String, String> params);

    @Override
    public String getName() {
        return "external";
    }

    @Override
    public void onJsCreate() {
    }

    @Override
    public void onJsDestroy() {
    }
}
