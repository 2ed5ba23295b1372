/*
 * Registers DebugServiceImpl for the key bbg_module_debug_service_IDebugService with "ALL"
 * processes and Singleton scope.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.module.debug.service.DebugServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_module_debug_service_IDebugServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_module_debug_service_IDebugService";
    }

    @Override
    public String[] getProcess() {
        // A new array is created on every call, so changes by one caller are not seen by the next.
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_module_debug_service_IDebugServiceEntry() {
        register("", DebugServiceImpl.class);
    }
}
