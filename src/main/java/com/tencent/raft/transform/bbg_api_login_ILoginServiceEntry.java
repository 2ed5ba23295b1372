/*
 * Ties LoginServiceImpl to the key bbg_api_login_ILoginService; every getter returns a constant,
 * so repeated calls give equal values, and the class is handed to register when the entry is
 * built.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.login.service.LoginServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_login_ILoginServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_login_ILoginService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_login_ILoginServiceEntry() {
        register("", LoginServiceImpl.class);
    }
}
