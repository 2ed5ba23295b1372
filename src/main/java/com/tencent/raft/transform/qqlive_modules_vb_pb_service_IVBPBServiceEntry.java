/*
 * Binds the key qqlive_modules_vb_pb_service_IVBPBService to VBPBService and answers the process
 * and scope queries with the fixed values "ALL" and "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.pb.service.VBPBService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_pb_service_IVBPBServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_pb_service_IVBPBService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_pb_service_IVBPBServiceEntry() {
        // Hands over the class object rather than an instance, so construction of VBPBService is
        // left to the RAServiceEntry side.
        register("", VBPBService.class);
    }
}
