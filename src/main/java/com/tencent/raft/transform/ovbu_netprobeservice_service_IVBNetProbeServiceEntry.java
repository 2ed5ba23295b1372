/*
 * Registers VBNetProbeServiceImpl under the key ovbu_netprobeservice_service_IVBNetProbeService,
 * reporting "ALL" processes and Singleton scope.
 */
package com.tencent.raft.transform;

import com.tencent.ovbu.netprobeservice.service.VBNetProbeServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class ovbu_netprobeservice_service_IVBNetProbeServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "ovbu_netprobeservice_service_IVBNetProbeService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public ovbu_netprobeservice_service_IVBNetProbeServiceEntry() {
        // The class is passed with an empty first argument, the same pattern as the config-getter
        // entry for this key family.
        register("", VBNetProbeServiceImpl.class);
    }
}
