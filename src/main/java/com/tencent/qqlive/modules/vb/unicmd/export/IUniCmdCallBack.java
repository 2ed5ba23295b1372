/*
 * Receives a completed command with its request, its response and its timing statistics together.
 */
package com.tencent.qqlive.modules.vb.unicmd.export;

public interface IUniCmdCallBack {
    void onCmdResponse(UniCmdRequest request, UniCmdResponse response, UniCmdStatistics statistics);
}
