/*
 * Maps the key qqlive_modules_vb_appupgrade_export_IVBGraySdkConfig to GraySdkConfig, declared for
 * "ALL" processes with Singleton scope, and registers the class once, with an empty first
 * argument, in the constructor.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.upgrade.GraySdkConfig;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_appupgrade_export_IVBGraySdkConfigEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_appupgrade_export_IVBGraySdkConfig";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_appupgrade_export_IVBGraySdkConfigEntry() {
        register("", GraySdkConfig.class);
    }
}
