/*
 * Registry entry for com.tencent.bbg.api.cloudgame.ICGLauncher. It reports key
 * "bbg_api_cloudgame_ICGLauncher", process list {"ALL"} and scope "Singleton", and registers
 * CGLauncher, from the com.tencent.android.cloudgame package, under an empty name.
 */
package com.tencent.raft.transform;

import com.tencent.android.cloudgame.CGLauncher;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_cloudgame_ICGLauncherEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_cloudgame_ICGLauncher";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_cloudgame_ICGLauncherEntry() {
        register("", CGLauncher.class);
    }
}
