/*
 * Registers UniversalBusinessServiceImpl for the key
 * bbg_module_universal_service_IUniversalBusinessService; the class comes from a package whose
 * path differs from the key's segments, so the key does not mirror the import.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.module.service.UniversalBusinessServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_module_universal_service_IUniversalBusinessServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_module_universal_service_IUniversalBusinessService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_module_universal_service_IUniversalBusinessServiceEntry() {
        register("", UniversalBusinessServiceImpl.class);
    }
}
