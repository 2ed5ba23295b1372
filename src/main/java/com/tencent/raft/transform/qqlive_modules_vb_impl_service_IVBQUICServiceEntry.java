/*
 * Registers VBQUICService for the key qqlive_modules_vb_impl_service_IVBQUICService, with constant
 * "ALL" processes and Singleton scope, through one register call with an empty first argument at
 * construction.
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.impl.service.VBQUICService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_impl_service_IVBQUICServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_impl_service_IVBQUICService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_impl_service_IVBQUICServiceEntry() {
        register("", VBQUICService.class);
    }
}
