/*
 * Exposes the UpgradeConfig for the gray-release upgrade SDK as a service interface, declared as a
 * singleton for all processes.
 */
package com.tencent.qqlive.modules.vb.appupgrade.export;

import com.tencent.raft.raftannotation.RService;
import com.tencent.upgrade.bean.UpgradeConfig;

@RService(process = "ALL", scope = "Singleton")
public interface IVBGraySdkConfig {

    /**
     * APP升级灰度Config
     * @return 灰度Config对象
     */
    UpgradeConfig upgradeConfig();
}
