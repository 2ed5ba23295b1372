/*
 * Registers NetworkServiceConfig for the key
 * qqlive_modules_vb_networkservice_export_IVBNetworkInitConfig with "ALL" processes and Singleton
 * scope; the companion IVBNetworkService key is served by a different entry that registers
 * VBNetworkService.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.raft.network.NetworkServiceConfig;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_networkservice_export_IVBNetworkInitConfigEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_networkservice_export_IVBNetworkInitConfig";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_networkservice_export_IVBNetworkInitConfigEntry() {
        register("", NetworkServiceConfig.class);
    }
}
