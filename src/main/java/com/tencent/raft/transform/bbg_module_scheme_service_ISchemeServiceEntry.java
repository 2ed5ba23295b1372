/*
 * Maps the key bbg_module_scheme_service_ISchemeService to SchemeServiceImpl, with "ALL" processes
 * and Singleton scope, and registers the class with an empty first argument when constructed.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.module.scheme.service.SchemeServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_module_scheme_service_ISchemeServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_module_scheme_service_ISchemeService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_module_scheme_service_ISchemeServiceEntry() {
        register("", SchemeServiceImpl.class);
    }
}
