/*
 * Registered with RAFT for IVBTransportInitConfig, this class gives the transport service a config
 * built on the default settings, with HTTPS and HTTP/2 both switched on. Each call to
 * getTransportInitConfig builds a new VBTransportInitConfig around the same shared
 * sTransportConfig instance.
 */
package com.tencent.bbg.raft.network;

import com.tencent.qqlive.modules.vb.transportservice.impl.IVBTransportConfig;
import com.tencent.qqlive.modules.vb.transportservice.impl.IVBTransportInitConfig;
import com.tencent.qqlive.modules.vb.transportservice.impl.VBTransportDefaultConfig;
import com.tencent.qqlive.modules.vb.transportservice.impl.VBTransportInitConfig;
import com.tencent.raft.raftannotation.RServiceImpl;

@RServiceImpl(bindInterface = IVBTransportInitConfig.class)
public class TransportServiceConfig implements IVBTransportInitConfig {

    private static final String TAG = "NX_TransportServiceConfig";

    /**
     * Overrides only the HTTPS and HTTP/2 switches; all other settings come from
     * VBTransportDefaultConfig.
     */
    private final static IVBTransportConfig sTransportConfig = new VBTransportDefaultConfig() {
        @Override
        public boolean isHttpsEnable() {
            return true;
        }

        @Override
        public boolean isHttp2Enable() {
            return true;
        }
    };

    @Override
    public VBTransportInitConfig getTransportInitConfig() {
        return new VBTransportInitConfig.Builder()
                .setConfigImpl(sTransportConfig)
                .build();
    }
}
