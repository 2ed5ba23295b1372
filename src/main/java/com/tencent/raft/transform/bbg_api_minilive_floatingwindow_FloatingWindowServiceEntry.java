/*
 * Binds FloatingWindowServiceImpl to the key
 * bbg_api_minilive_floatingwindow_FloatingWindowService; getKey, getProcess and getScope return
 * fixed values, and the constructor hands the class to register with an empty first argument.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.minilive.floatwindow.impl.FloatingWindowServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_minilive_floatingwindow_FloatingWindowServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_minilive_floatingwindow_FloatingWindowService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_minilive_floatingwindow_FloatingWindowServiceEntry() {
        register("", FloatingWindowServiceImpl.class);
    }
}
