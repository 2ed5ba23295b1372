/*
 * Registers TabConfigToggleServiceImpl for the key bbg_itab_ITabConfigToggleService; the process
 * list is "ALL", the scope is Singleton, and the constructor calls register with an empty first
 * argument.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.itab.TabConfigToggleServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_itab_ITabConfigToggleServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_itab_ITabConfigToggleService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_itab_ITabConfigToggleServiceEntry() {
        register("", TabConfigToggleServiceImpl.class);
    }
}
