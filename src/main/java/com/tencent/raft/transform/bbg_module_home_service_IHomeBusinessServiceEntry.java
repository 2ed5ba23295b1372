/*
 * Binds HomeBusinessServiceImpl to the key bbg_module_home_service_IHomeBusinessService, with an
 * "ALL" process list and Singleton scope, through a single register call with an empty first
 * argument.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.module.home.service.HomeBusinessServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_module_home_service_IHomeBusinessServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_module_home_service_IHomeBusinessService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_module_home_service_IHomeBusinessServiceEntry() {
        register("", HomeBusinessServiceImpl.class);
    }
}
