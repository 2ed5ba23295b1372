/*
 * Binds the key qqlive_modules_vb_transportservice_service_IVBTransportService to
 * VBTransportService and answers the process and scope queries with the constants "ALL" and
 * "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.transportservice.service.VBTransportService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_transportservice_service_IVBTransportServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_transportservice_service_IVBTransportService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_transportservice_service_IVBTransportServiceEntry() {
        // Hands over the class object rather than an instance, under an empty name, when this
        // entry is constructed.
        register("", VBTransportService.class);
    }
}
