/*
 * Modules are registered either as ready objects or through a Provider, so a module need not exist
 * when it is registered. They are looked up by name, and getJSModules can return several modules
 * for one name. The provider is tied to its BaseWebClient through setWebClient and getWebClient.
 */
package com.tencent.okweb.framework.jsmodule;

import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.utils.Provider;

import java.util.List;
import java.util.Map;

/**
 * The JS modules of one web client, by module name; JS calls are routed to them.
 */
public interface IJsModuleProvider {
    void setWebClient(BaseWebClient webClient);

    BaseWebClient getWebClient();

    BaseJSModule getJSModule(String moduleName, Class moduleClass);

    List<BaseJSModule> getJSModules(String moduleName);

    void registerJsModule(BaseJSModule jsModule);

    /**
     * The Provider is held in place of a module instance, which lets registration happen before
     * the module object is built.
     */
    void registerJsModuleLazy(String name, Provider<? extends BaseJSModule> jsModuleProvider);

    void callFunction(String moduleName, String method, Map<String, String> paras);

    void destroyAllJsModule();

    void removeAllJsModule();
}
