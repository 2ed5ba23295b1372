/*
 * Binds the key qqlive_universal_parser_base_IModulesUNService to ModulesUNServiceImpl with the
 * scope "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.bbg.ibase.universal.service.ModulesUNServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_universal_parser_base_IModulesUNServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_universal_parser_base_IModulesUNService";
    }

    @Override
    public String[] getProcess() {
        // Returns a single empty element, while the other entries in this package return "ALL".
        return new String[]{""};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_universal_parser_base_IModulesUNServiceEntry() {
        register("", ModulesUNServiceImpl.class);
    }
}
