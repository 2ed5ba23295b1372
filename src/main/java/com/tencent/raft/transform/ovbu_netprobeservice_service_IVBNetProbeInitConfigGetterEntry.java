/*
 * Supplies VBNetProbeInitConfigGetterImpl for the key
 * ovbu_netprobeservice_service_IVBNetProbeInitConfigGetter, with constant "ALL" processes and
 * Singleton scope, and registers the class with an empty first argument when the entry is
 * constructed.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.raft.network.VBNetProbeInitConfigGetterImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class ovbu_netprobeservice_service_IVBNetProbeInitConfigGetterEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "ovbu_netprobeservice_service_IVBNetProbeInitConfigGetter";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public ovbu_netprobeservice_service_IVBNetProbeInitConfigGetterEntry() {
        register("", VBNetProbeInitConfigGetterImpl.class);
    }
}
