/*
 * Maps the key bbg_api_login_ILoginManager to LoginManager, declared for "ALL" processes with
 * Singleton scope; the only work done at construction is one register call with an empty first
 * argument.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.login.service.LoginManager;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_login_ILoginManagerEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_login_ILoginManager";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_login_ILoginManagerEntry() {
        register("", LoginManager.class);
    }
}
