package com.tencent.okweb.framework.jsmodule;

/**
 * 集中管理第三方的 JSModule 的外部类
 *
 */
public interface IJSModuleRegistry {
    /**
     * 向 provider 注册 JSModule
     *
     * @param jsModuleProvider provider
     */
    void registerJSModule(final IJsModuleProvider jsModuleProvider);
}
