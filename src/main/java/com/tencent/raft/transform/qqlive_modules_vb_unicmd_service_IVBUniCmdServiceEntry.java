/*
 * Binds the key qqlive_modules_vb_unicmd_service_IVBUniCmdService to VBUniCmdServiceImpl and
 * answers the process and scope queries with the constants "ALL" and "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.unicmd.service.VBUniCmdServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_unicmd_service_IVBUniCmdServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_unicmd_service_IVBUniCmdService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_unicmd_service_IVBUniCmdServiceEntry() {
        // Registers the class object, not an instance, under an empty name at construction.
        register("", VBUniCmdServiceImpl.class);
    }
}
