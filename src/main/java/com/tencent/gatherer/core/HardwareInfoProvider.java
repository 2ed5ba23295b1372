package com.tencent.gatherer.core;

import com.tencent.gatherer.core.internal.IBase;

/**
 * Hardware information. No query of it is used in this app.
 */
public interface HardwareInfoProvider extends IBase {
}
