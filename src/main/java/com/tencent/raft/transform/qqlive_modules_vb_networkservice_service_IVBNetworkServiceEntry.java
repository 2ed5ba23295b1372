/*
 * Binds VBNetworkService to the key qqlive_modules_vb_networkservice_service_IVBNetworkService,
 * with constant "ALL" processes and Singleton scope.
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_networkservice_service_IVBNetworkServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_networkservice_service_IVBNetworkService";
    }

    @Override
    public String[] getProcess() {
        // Each call returns its own new array, so callers never share one instance.
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_networkservice_service_IVBNetworkServiceEntry() {
        register("", VBNetworkService.class);
    }
}
