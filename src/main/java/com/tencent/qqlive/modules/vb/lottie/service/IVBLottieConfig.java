/*
 * Service contract, annotated as a singleton for all processes, supplying the Lottie download
 * folder, the reporter and the hardware-acceleration switch.
 */
package com.tencent.qqlive.modules.vb.lottie.service;

import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieReport;
import com.tencent.raft.raftannotation.RService;

@RService(process = "ALL", scope = "Singleton")
public interface IVBLottieConfig {
    String getDownloadDirPath();

    IVBLottieReport getReporter();

    Boolean isEnableHardwareAccelerate();
}
