/*
 * Lets RAFT obtain the PB configuration by delegating to PBServiceConfig.buildVBPBInitConfig, so
 * RAFT-driven setup and the direct initPBService call build it the same way.
 */
package com.tencent.bbg.raft.network;

import com.tencent.qqlive.modules.vb.pb.export.IVBPBInitConfig;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig;
import com.tencent.raft.raftannotation.RServiceImpl;

/**
 * <p>VBPB模块初始化配置</p>
 */
@RServiceImpl(bindInterface = IVBPBInitConfig.class)
public class VBPBInitConfigImpl implements IVBPBInitConfig {
    @Override
    public VBPBInitConfig getPBInitConfig() {
        return PBServiceConfig.buildVBPBInitConfig();
    }
}
