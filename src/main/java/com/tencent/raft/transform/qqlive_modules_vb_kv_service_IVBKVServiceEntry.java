/*
 * Registers VBMMKVService under the key qqlive_modules_vb_kv_service_IVBKVService, whose wording
 * differs from the class name, with "ALL" processes and Singleton scope, via a single register
 * call.
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.kv.service.VBMMKVService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_kv_service_IVBKVServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_kv_service_IVBKVService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_kv_service_IVBKVServiceEntry() {
        register("", VBMMKVService.class);
    }
}
