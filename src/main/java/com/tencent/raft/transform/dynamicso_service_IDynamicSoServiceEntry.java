/*
 * Registers DynamicSoManager for the key dynamicso_service_IDynamicSoService with "ALL" processes
 * and Singleton scope; the class name does not follow the key's wording, so the key alone does not
 * identify it.
 */
package com.tencent.raft.transform;

import com.tencent.dynamicso.impl.output.DynamicSoManager;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class dynamicso_service_IDynamicSoServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "dynamicso_service_IDynamicSoService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public dynamicso_service_IDynamicSoServiceEntry() {
        register("", DynamicSoManager.class);
    }
}
