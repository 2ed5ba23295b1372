/*
 * Registers ForceLoginOutServiceImpl under the key bbg_api_login_IForceLoginOutService with
 * Singleton scope and a one-element process array.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.business.login.service.ForceLoginOutServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_login_IForceLoginOutServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_login_IForceLoginOutService";
    }

    @Override
    public String[] getProcess() {
        // This array holds a single empty string instead of the "ALL" that most entries in this
        // document return.
        return new String[]{""};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_login_IForceLoginOutServiceEntry() {
        register("", ForceLoginOutServiceImpl.class);
    }
}
