/*
 * Binds the key qqlive_modules_vb_threadservice_service_IVBThreadService to VBThreadService and
 * answers the process and scope queries with the constants "ALL" and "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.threadservice.service.VBThreadService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_threadservice_service_IVBThreadServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_threadservice_service_IVBThreadService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_threadservice_service_IVBThreadServiceEntry() {
        // Registers the class, not an instance, under an empty name as soon as the entry is built.
        register("", VBThreadService.class);
    }
}
