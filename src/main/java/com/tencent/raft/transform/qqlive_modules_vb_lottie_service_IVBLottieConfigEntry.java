/*
 * Supplies BBGLottieConfig for the key qqlive_modules_vb_lottie_service_IVBLottieConfig, declared
 * for "ALL" processes with Singleton scope, and registers it in the constructor with an empty
 * first argument.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.lottie.BBGLottieConfig;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_lottie_service_IVBLottieConfigEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_lottie_service_IVBLottieConfig";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_lottie_service_IVBLottieConfigEntry() {
        register("", BBGLottieConfig.class);
    }
}
