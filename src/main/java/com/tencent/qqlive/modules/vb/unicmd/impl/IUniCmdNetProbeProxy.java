/*
 * Starts a network probe for a named scene with a callback, and returns the current network type
 * as an int.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

public interface IUniCmdNetProbeProxy {
    void probe(String scene, IUniCmdNetProbeCallback callback);

    int getNetType();
}
