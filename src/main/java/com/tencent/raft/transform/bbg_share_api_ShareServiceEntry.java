/*
 * Binds ShareServiceImpl to the key bbg_share_api_ShareService; the getters return the constant
 * "ALL" process list and Singleton scope, and the constructor registers the class.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.share.impl.ShareServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_share_api_ShareServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_share_api_ShareService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_share_api_ShareServiceEntry() {
        register("", ShareServiceImpl.class);
    }
}
