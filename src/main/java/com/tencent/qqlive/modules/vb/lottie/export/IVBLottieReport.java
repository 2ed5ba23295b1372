/*
 * Reporting hooks for Lottie URL loading and playback results, with a fixed report version
 * constant.
 */
package com.tencent.qqlive.modules.vb.lottie.export;

public interface IVBLottieReport {

    int REPROT_VERSION = 2;

    void reportUrlLoadCondition(int err_type, int errlev, long costTime, long timeCost, long endTime, long size, int ikey);

    void reportUrlPlayCondition(int err_type, int errlev, long timeCost, long playTime);
}
