/*
 * Binds the key qqlive_modules_vb_unicmd_service_IVBUniCmdInitConfig to UniCmdInitConfigImpl and
 * answers the process and scope queries with the constants "ALL" and "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.bbg.raft.network.UniCmdInitConfigImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_unicmd_service_IVBUniCmdInitConfigEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_unicmd_service_IVBUniCmdInitConfig";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_unicmd_service_IVBUniCmdInitConfigEntry() {
        // Registers the implementing class under an empty name in the constructor.
        register("", UniCmdInitConfigImpl.class);
    }
}
