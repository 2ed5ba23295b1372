/*
 * A single getter returns the VBPBInitConfig that the PB service starts with.
 */
package com.tencent.qqlive.modules.vb.pb.export;

import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig;

/**
 * 业务提供的 PB 服务初始化配置（RAFT 服务）
 */
public interface IVBPBInitConfig {
    VBPBInitConfig getPBInitConfig();
}
