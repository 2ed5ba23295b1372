/*
 * Binds the key qqlive_modules_vb_transportservice_impl_IVBTransportInitConfig to
 * TransportServiceConfig and answers the process and scope queries with the constants "ALL" and
 * "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.bbg.raft.network.TransportServiceConfig;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_transportservice_impl_IVBTransportInitConfigEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_transportservice_impl_IVBTransportInitConfig";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_transportservice_impl_IVBTransportInitConfigEntry() {
        // Registers the class object from the network package under an empty name during
        // construction.
        register("", TransportServiceConfig.class);
    }
}
