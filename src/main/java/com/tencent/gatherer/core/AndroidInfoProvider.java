package com.tencent.gatherer.core;

import com.tencent.gatherer.core.internal.IBase;

/**
 * OS (Android system) information. No query of it is used in this app.
 */
public interface AndroidInfoProvider extends IBase {
}
