/*
 * Registers VBPBInitConfigImpl for the key qqlive_modules_vb_pb_export_IVBPBInitConfig, declared
 * for "ALL" processes with Singleton scope, by one register call with an empty first argument in
 * the constructor.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.raft.network.VBPBInitConfigImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_pb_export_IVBPBInitConfigEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_pb_export_IVBPBInitConfig";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_pb_export_IVBPBInitConfigEntry() {
        register("", VBPBInitConfigImpl.class);
    }
}
