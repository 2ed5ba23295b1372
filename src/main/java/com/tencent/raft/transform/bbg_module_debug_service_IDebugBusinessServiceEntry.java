/*
 * Supplies DebugBusinessServiceImpl for the key bbg_module_debug_service_IDebugBusinessService;
 * every getter returns a constant ("ALL" processes, Singleton scope), and the class is registered
 * when the entry is constructed.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.module.debug.service.DebugBusinessServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_module_debug_service_IDebugBusinessServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_module_debug_service_IDebugBusinessService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_module_debug_service_IDebugBusinessServiceEntry() {
        register("", DebugBusinessServiceImpl.class);
    }
}
