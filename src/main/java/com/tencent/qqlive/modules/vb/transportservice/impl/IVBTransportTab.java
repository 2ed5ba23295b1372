/*
 * Reads a boolean switch by key, with a default that the caller supplies.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

public interface IVBTransportTab {
    boolean getConfigBool(String key, boolean def);
}
