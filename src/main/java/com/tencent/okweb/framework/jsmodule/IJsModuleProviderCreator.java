/*
 * The single method returns an IJsModuleProvider, which a web client then fills with its modules.
 */
package com.tencent.okweb.framework.jsmodule;

/**
 * Makes the JS module provider of each new web client.
 */
public interface IJsModuleProviderCreator {
    IJsModuleProvider getJsModuleProvider();
}
