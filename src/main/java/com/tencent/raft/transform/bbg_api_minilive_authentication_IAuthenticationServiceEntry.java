/*
 * Supplies AuthenticationServiceImpl for the key
 * bbg_api_minilive_authentication_IAuthenticationService; the process list is "ALL", the scope is
 * Singleton, and the constructor makes the only register call, with an empty first argument.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.minilive.service.AuthenticationServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_minilive_authentication_IAuthenticationServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_minilive_authentication_IAuthenticationService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_minilive_authentication_IAuthenticationServiceEntry() {
        register("", AuthenticationServiceImpl.class);
    }
}
