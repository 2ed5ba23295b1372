/*
 * Maps the key bbg_api_universal_IUNOperationService to UNOperationServiceImpl; the getters return
 * fixed values ("ALL", Singleton), and the constructor performs the one register call for the
 * class.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.ibase.universal.service.UNOperationServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_universal_IUNOperationServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_universal_IUNOperationService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_universal_IUNOperationServiceEntry() {
        register("", UNOperationServiceImpl.class);
    }
}
