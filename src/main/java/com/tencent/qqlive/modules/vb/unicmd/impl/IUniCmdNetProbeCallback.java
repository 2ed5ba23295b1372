/*
 * Receives a network probe's result code and whether the network was judged weak.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

public interface IUniCmdNetProbeCallback {
    void onProbeFinish(int resultCode, boolean isWeakNet);
}
