/*
 * Gives the command channel its UniCmdInitConfig through a single getter.
 */
package com.tencent.qqlive.modules.vb.unicmd.service;

import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdInitConfig;

/**
 * 业务提供的统一命令字通道初始化配置（RAFT 服务）
 */
public interface IVBUniCmdInitConfig {
    UniCmdInitConfig getUniCmdInitConfig();
}
