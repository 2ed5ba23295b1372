/*
 * Supplies UserProfileServiceImpl for the key bbg_module_usercenter_service_IUserProfileService,
 * declared for "ALL" processes with Singleton scope, and registers it once in the constructor with
 * an empty first argument.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.usercenter.service.UserProfileServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_module_usercenter_service_IUserProfileServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_module_usercenter_service_IUserProfileService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_module_usercenter_service_IUserProfileServiceEntry() {
        register("", UserProfileServiceImpl.class);
    }
}
