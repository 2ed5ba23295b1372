/*
 * Each query takes the priority as its first argument, which is where ProviderDynamicProxy looks
 * for it when deciding whether a cached value may answer.
 */
package com.tencent.gatherer.core;

import com.tencent.gatherer.core.internal.IBase;

/**
 * App (software) information.
 */
public interface AppInfoProvider extends IBase {

    ProviderResult getPackageName(ProviderMethodPriority priority);

    ProviderResult getAppVersionName(ProviderMethodPriority priority);
}
