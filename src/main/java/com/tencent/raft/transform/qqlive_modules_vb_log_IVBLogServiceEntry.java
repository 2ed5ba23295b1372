/*
 * Registers VBLogService for the key qqlive_modules_vb_log_IVBLogService with an "ALL" process
 * list and Singleton scope, using one register call with an empty first argument.
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.log.VBLogService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_log_IVBLogServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_log_IVBLogService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_log_IVBLogServiceEntry() {
        register("", VBLogService.class);
    }
}
